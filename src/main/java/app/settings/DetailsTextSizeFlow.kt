/*
 * Maps each preferences snapshot to the text size of the hymn details. It emits once for every
 * upstream emission, and only while something collects.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailsTextSizeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Text size of the hymn details, in sp, until the reader picks one.
        upstream.collect { value -> collector.emit(value[AppSettings.Keys.DETAILS_TEXT_SIZE] ?: 18) }
    }
}
