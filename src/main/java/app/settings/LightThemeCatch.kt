/*
 * Replaces an IOException on the preferences flow with one empty Preferences, which a mapper like
 * MappedBooleanFlowCollector would read as LIGHT_THEME unset, giving true. Other throwables are
 * rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.LightThemeCatch(
    it: Throwable
) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        throw it
    }
}

class LightThemeCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.LightThemeCatch(exception)
}
