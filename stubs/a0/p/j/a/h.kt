// Stub: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name, as a plain base that
// keeps its completion; create is h, invokeSuspend is r (invoke is a0.r.b.p.k).
package a0.p.j.a

import a0.m
import a0.p.d
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class h(arity: Int, private val completion: d<Any?>?) : d<m> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<m>) {
        completion?.resumeWith(result)
    }

    abstract fun h(value: Any?, completion: d<*>): d<m>

    abstract fun r(result: Any?): Any?
}
