/*
 * Maps each preferences snapshot to a SortOrder by its stored name. A name with no matching
 * constant makes valueOf throw, which ends the collection.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortOrderFlow(private val upstream: Flow<Preferences>) : Flow<SortOrder> {

    override suspend fun collect(collector: FlowCollector<SortOrder>) {
        // The key holds the SortOrder name; hymns sort by number until one is stored.
        upstream.collect { value -> collector.emit(SortOrder.valueOf(value[AppSettings.Keys.SORT_ORDER] ?: SortOrder.NUMBERS.name)) }
    }
}
