// Stub: kotlin and kotlinx.coroutines top-level functions under their obfuscated names.
package y.c.z

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object a {
    /** Result's throwOnFailure for the value a suspend lambda resumes with. */
    @JvmStatic
    fun r0(result: Any?) {
        Result.success(result).exceptionOrNull()?.let { throw it }
    }

    /** launch, with context and start defaulted when null; block is a suspend (CoroutineScope) -> Unit. */
    @JvmStatic
    fun U(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int, marker: Any?): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }

    suspend fun F(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun <T : Comparable<*>> B(first: T?, second: T?): Int = compareValues(first, second)

    /** receiveAsFlow: the Flow view of a channel (AuthViewModel.authState). */
    @JvmStatic
    fun <T> c0(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
