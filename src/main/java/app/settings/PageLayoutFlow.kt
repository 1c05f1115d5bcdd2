/*
 * Maps each preferences snapshot to the stored page layout name. A write to any key re-emits the
 * name, even when the name itself is unchanged.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageLayoutFlow(private val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // The first layout option is the default page layout.
        upstream.collect { value -> collector.emit(value[AppSettings.Keys.PAGE_LAYOUT] ?: "pageOne") }
    }
}
