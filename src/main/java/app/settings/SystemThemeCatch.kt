/*
 * Without logging, substitutes one empty Preferences for an IOException so collectors see every
 * key unset, and lets other throwables propagate. The class adapts the private handler to a
 * suspend collector-and-throwable function type.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.SystemThemeCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}

class SystemThemeCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.SystemThemeCatch(exception)
}
