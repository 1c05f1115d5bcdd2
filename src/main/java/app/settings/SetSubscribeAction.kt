/*
 * Writes isChecked as the daily reflection flag through the view model's AppSettings. It finishes
 * only once that edit is stored.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

/** Stores the daily reflection subscription that the settings dialog's first switch shows. */
class SetSubscribeAction(
    private val viewModel: SettingsViewModel,
    private val isChecked: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setDailyReflection(isChecked)
    }
}
