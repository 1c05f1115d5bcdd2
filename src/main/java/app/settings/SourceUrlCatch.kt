/*
 * Catch action for a preferences flow that swallows IOException without logging and emits empty
 * Preferences in its place. Non-I/O throwables, cancellation included, are rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.SourceUrlCatch(
    it: Throwable
) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        throw it
    }
}

class SourceUrlCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.SourceUrlCatch(exception)
}
