/*
 * Provides static helpers for Java callers: a network check and a long toast.
 */
package brinetix.app.core

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object Utils {
    /** Whether the device has a connected network; false without a context. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        // The safe cast and safe calls mean that a null context, a missing service or no active
        // network all give false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
