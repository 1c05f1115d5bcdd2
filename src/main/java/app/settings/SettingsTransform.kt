package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** The read-error catch of FirebaseSettingsStore.settingsFlow: GetThemesErrorHandler's, empty preferences after an IOException. */
class SettingsTransform(completion: Any?) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit by GetThemesErrorHandler()
