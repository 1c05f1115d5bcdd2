// Stub: the Task implementation under its obfuscated name (c is addOnCompleteListener(executor,
// listener)), handing on to the real task.
package j.e.b.c.m

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class f0_2<TResult>(task: Task<TResult>) : i<TResult>(task) {
    fun c(executor: Executor, listener: OnCompleteListener<TResult>): i<TResult> =
        f0_2(task.addOnCompleteListener(executor, listener))
}
