package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class SearchByTitleCatch(completion: Any?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    // A failed read becomes empty preferences, so the search-by-title flag falls back to its default; other
    // errors are rethrown.
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        if (exception is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw exception
        }
    }
}
