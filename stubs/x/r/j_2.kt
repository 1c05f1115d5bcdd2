// Stub: androidx.lifecycle's lifecycleScope (c) and asLiveData (b) under their obfuscated names.
package x.r

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object j_2 {
    @JvmStatic
    fun c(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun <T> b(flow: Flow<T>, context: CoroutineContext?, timeoutInMs: Long, mask: Int): LiveData<T> =
        if (mask and 2 != 0) flow.asLiveData(context ?: EmptyCoroutineContext)
        else flow.asLiveData(context ?: EmptyCoroutineContext, timeoutInMs)
}
