/*
 * Maps each preferences snapshot to a VerseOfThDayModel built from six strings stored through
 * FirebaseSettingsStore's keys, each empty when unset. The arguments are positional, so title,
 * body, color, size, link and shareable must stay in the model constructor's order.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.settings.FirebaseSettingsStore.PreferenceKeys
import com.robortgabriel.sdahymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerseOfDayFlowWrapper(private val upstream: Flow<Preferences>) : Flow<VerseOfThDayModel> {

    override suspend fun collect(collector: FlowCollector<VerseOfThDayModel>) {
        upstream.collect { value ->
            collector.emit(
                VerseOfThDayModel(
                    value[PreferenceKeys.titleKey] ?: "",
                    value[PreferenceKeys.bodyKey] ?: "",
                    value[PreferenceKeys.colorKey] ?: "",
                    value[PreferenceKeys.sizeKey] ?: "",
                    value[PreferenceKeys.linkKey] ?: "",
                    value[PreferenceKeys.shareableKey] ?: ""
                )
            )
        }
    }
}
