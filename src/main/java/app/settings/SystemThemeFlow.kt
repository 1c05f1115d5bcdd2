/*
 * Maps each preferences snapshot to the SYSTEM_THEME flag. It re-emits on every write to the
 * store, including writes to unrelated keys.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemThemeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An unset SYSTEM_THEME counts as true, like the other flags but the dark theme.
        upstream.collect { value -> collector.emit(value[AppSettings.Keys.SYSTEM_THEME] ?: true) }
    }
}
