/*
 * Error handler for a preferences flow: an IOException has its message logged at debug level under
 * the DataStore tag, then one empty Preferences is emitted so collectors get defaults instead of
 * an exception.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.PageLayoutCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        Log.d("DataStore", exception.message.toString())
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

class PageLayoutCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.PageLayoutCatch(exception)
}
