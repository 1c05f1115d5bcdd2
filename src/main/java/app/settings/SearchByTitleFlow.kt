/*
 * Maps each preferences snapshot to the flag for searching titles. A write to any other key
 * re-emits the same value.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchByTitleFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Search looks in titles unless this flag is turned off.
        upstream.collect { value -> collector.emit(value[AppSettings.Keys.SEARCH_BY_TITLE] ?: true) }
    }
}
