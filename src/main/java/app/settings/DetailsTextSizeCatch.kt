/*
 * Handles errors from a preferences flow: an IOException is logged under the DataStore tag and
 * replaced by one empty Preferences, so readers see defaults. Any other Throwable is rethrown.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.DetailsTextSizeCatch(
    it: Throwable
) {
    if (it is IOException) {
        Log.d("DataStore", it.message.toString())
        emit(emptyPreferences())
    } else {
        // Non-I/O failures stay fatal to the flow.
        throw it
    }
}

class DetailsTextSizeCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.DetailsTextSizeCatch(exception)
}
