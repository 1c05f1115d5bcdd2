/*
 * Maps each preferences snapshot to a SettingsModel of the four ads strings, read through
 * FirebaseSettingsStore's keys. A key that was never written becomes an empty string. Collectors
 * therefore never see null, and they cannot tell an unset value from a stored empty one.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.model.SettingsModel
import app.settings.FirebaseSettingsStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowWrapper(private val upstream: Flow<Preferences>) : Flow<SettingsModel> {

    override suspend fun collect(collector: FlowCollector<SettingsModel>) {
        upstream.collect { value ->
            collector.emit(
                SettingsModel(
                    value[PreferenceKeys.adsTextKey] ?: "",
                    value[PreferenceKeys.adsColorKey] ?: "",
                    value[PreferenceKeys.adsSizeKey] ?: "",
                    value[PreferenceKeys.adsOnOffKey] ?: ""
                )
            )
        }
    }
}
