/*
 * Writes isChecked as the important post flag through the view model's AppSettings. It finishes
 * only once that edit is stored.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

/** Stores the important posts subscription that the settings dialog's second switch shows. */
class SetSubscribeTwoAction(
    private val viewModel: SettingsViewModel,
    private val isChecked: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setImportantPost(isChecked)
    }
}
