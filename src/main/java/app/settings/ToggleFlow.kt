package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggleFlow( private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ToggleCollector(collector))
    }
    
    private inner class ToggleCollector(private val downstream : FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value:Preferences) {
            // Unlike the other boolean flags, a null for DARK_THEME gives false, so dark theme
            // starts off.
            downstream.emit( value[AppSettings.Keys.DARK_THEME] ?: false)
        }
    }
}
