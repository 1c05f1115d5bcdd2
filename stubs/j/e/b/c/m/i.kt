// Stub: com.google.android.gms.tasks.Task under its obfuscated name, holding the real task.
package j.e.b.c.m

import com.google.android.gms.tasks.Task

open class i<TResult>(@JvmField val task: Task<TResult>)
