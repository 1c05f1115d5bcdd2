/*
 * Turns a failed preferences read into an empty Preferences value after logging the IOException
 * message. The class exposes this private handler as a suspend function of collector and
 * throwable.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.ImportantPostCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        Log.d("DataStore", exception.message.toString())
        emit(emptyPreferences())
    } else {
        // Anything else, including cancellation, is rethrown.
        throw exception
    }
}

class ImportantPostCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.ImportantPostCatch(exception)
}
