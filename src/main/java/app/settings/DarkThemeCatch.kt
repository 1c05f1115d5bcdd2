package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** The dark theme flag's read-error catch: GetThemesErrorHandler's, empty preferences after an IOException. */
class DarkThemeCatch(completion: Any?) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit by GetThemesErrorHandler()
