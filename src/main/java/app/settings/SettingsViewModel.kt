/*
 * Connects the settings dialogs to AppSettings. Reads come out as LiveData, and each setter
 * launches its write in viewModelScope. The setter returns before the write is stored, and the
 * write is cancelled if the view model is cleared first.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The settings that the dialogs show and change, stored through AppSettings. */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val repository: AppSettings = AppSettings.companion.getInstance(application)

    /** Search by body (the words). */
    @JvmField
    val firstFilterState: LiveData<Boolean> = repository.searchByBodyFlow.asLiveData()

    /** Search by title. */
    @JvmField
    val secondFilterState: LiveData<Boolean> = repository.searchByTitleFlow.asLiveData()

    fun setPage(page: String) {
        viewModelScope.launch { repository.setPageLayout(page) }
    }

    fun setBodyChecked(checked: Boolean) {
        viewModelScope.launch { repository.setSearchByLyrics(checked) }
    }

    fun setTitleChecked(checked: Boolean) {
        viewModelScope.launch { repository.setSearchByTitle(checked) }
    }

    fun setSize(size: Int) {
        viewModelScope.launch { repository.setDetailsTextSize(size) }
    }
}
