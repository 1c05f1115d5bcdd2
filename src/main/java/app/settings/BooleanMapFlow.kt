package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(
    private val upstream: Flow<Preferences>,
    ) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A null result for DAILY_REFLECTION yields true, so an absent value counts as
                // enabled.
                collector.emit(
                    value[AppSettings.Keys.DAILY_REFLECTION] ?: true
                )
            }
        })
    }
}
