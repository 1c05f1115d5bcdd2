package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagFlow(private val upstream: Flow<Preferences>)
    : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FlagCollector(collector))
    }

    private class FlagCollector(private val downstream: FlowCollector<Boolean>)
        : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A null for IMPORTANT_POST maps to true; only an explicit false turns this flag
            // off.
            downstream.emit(value[AppSettings.Keys.IMPORTANT_POST] ?: true)
        }
    }
}
