/*
 * Handles errors from a Preferences flow: an IOException becomes one empty Preferences emitted
 * downstream, so readers fall back to their defaults, and any other throwable is rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class GetThemesErrorHandler() : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        exception: Throwable
    ) {
        if (exception is IOException) {
            collector.emit(emptyPreferences())
        }else
            throw exception
    }
}
