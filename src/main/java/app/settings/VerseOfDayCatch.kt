/*
 * Emits an empty Preferences when the preferences flow fails with an IOException, so reads fall
 * back to defaults, and rethrows any other Throwable. The emission goes to the collector passed to
 * invoke.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.VerseOfDayCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

class VerseOfDayCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.VerseOfDayCatch(exception)
}
