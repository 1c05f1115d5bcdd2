/*
 * Same handler shape without logging: an IOException becomes a single empty Preferences emission,
 * so keys read from it fall back to defaults, while other throwables propagate.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Preferences>.DonateStringCatch(
    it: Throwable
) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        throw it
    }
}

class DonateStringCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) =
        collector.DonateStringCatch(exception)
}
