// Stub: kotlin.coroutines.Continuation under its obfuscated name; wrap() adapts a real continuation.
package a0.p

import kotlin.coroutines.Continuation

interface d<in T> : Continuation<T> {
    companion object {
        @JvmStatic
        fun <T> wrap(real: Continuation<T>): d<T> = object : d<T>, Continuation<T> by real {}
    }
}
