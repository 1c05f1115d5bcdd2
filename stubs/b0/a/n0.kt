// Stub: kotlinx.coroutines.Dispatchers under its obfuscated name (b_3 is IO).
package b0.a

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object n0 {
    @JvmField
    val b_3: CoroutineDispatcher = Dispatchers.IO
}
