/*
 * Reads LIGHT_THEME from each incoming Preferences and forwards the Boolean downstream.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(
        value: Preferences
    ) {
        // An unset key counts as true
        val lightTheme = value[AppSettings.Keys.LIGHT_THEME] ?: true
        // Emits once per input; an empty Preferences gives true.
        downstream.emit(lightTheme)
    }
}
