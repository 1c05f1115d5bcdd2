/*
 * Recovers from I/O failures while reading preferences: the exception message is logged, possibly
 * as the text null since message is nullable, and an empty Preferences is emitted. Other errors
 * are rethrown.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.SearchByLyricsCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        Log.d("DataStore", exception.message.toString())
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

class SearchByLyricsCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.SearchByLyricsCatch(exception)
}
