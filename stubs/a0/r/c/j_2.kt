// Stub: kotlin.jvm.internal.Intrinsics under its obfuscated name (e is checkNotNullParameter).
package a0.r.c

import kotlin.jvm.internal.Intrinsics

object j_2 {
    @JvmStatic
    fun e(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}
