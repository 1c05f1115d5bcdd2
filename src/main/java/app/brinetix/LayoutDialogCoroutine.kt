/*
 * Disables the given view, waits half a second and then enables it again, as a suspend block run
 * in a coroutine scope.
 */
package app.brinetix

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs with each click of the layout button: keeps that button off for a moment against double taps. */
class LayoutDialogCoroutine(private val view: View, completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.isEnabled = false
        // Taps made during these 500 ms land on a disabled view.
        delay(500L)
        view.isEnabled = true
    }
}
