// Stub: com.google.android.gms.tasks.TaskExecutors under its obfuscated name (a is MAIN_THREAD).
package j.e.b.c.m

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object k {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
