/*
 * Cold Flow<Boolean> that collects the upstream preferences flow through
 * MappedBooleanFlowCollector on each collect, so every Preferences emission becomes one Boolean.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        upstream.collect(
            MappedBooleanFlowCollector(collector)
        )
    }
}
