/*
 * Maps each preferences snapshot to a ThemeMode by its stored name. A stored string that names no
 * constant makes valueOf throw IllegalArgumentException, which ends the collection.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedThemeFlow(private val upstream: Flow<Preferences>) : Flow<ThemeMode> {

    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        // The key holds the ThemeMode name; the light theme is on until one is stored.
        upstream.collect { value -> collector.emit(ThemeMode.valueOf(value[AppSettings.Keys.SELECT_THEME] ?: ThemeMode.LIGHT_THEME.name)) }
    }
}
