// Stub: kotlin.jvm.functions.Function2 of a suspend lambda under its obfuscated name (invoke is k).
// As a suspend function type, a class that implements it can go straight to edit and launch.
package a0.r.b

import a0.p.d
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface p : suspend (Any?) -> Unit {
    fun k(p1: Any?, p2: Any?): Any?

    override suspend fun invoke(p1: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { k(p1, d.wrap(it)) }
    }
}
