/*
 * Keeps a HymnRepository and a loading state that starts as Loading; only setLoadingState changes
 * it, since the mutable flow is private and loadingState exposes it read-only.
 */
package com.robortgabriel.sdahymns.brinetix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.brinetix.model.LoadingState
import app.brinetix.repo.HymnRepository
import app.brinetix.ui.HymnItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

/** The hymn list and its loading state, shared by the list and search screens. */
class BrinetixViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A public field for Java callers; the list fragment starts the repository's fetch and the
     * search screen combines its brinetix flow.
     */
    @JvmField
    val repository = HymnRepository(application)

    private val loading = MutableStateFlow(LoadingState.Loading)
    val loadingState: Flow<LoadingState> = loading

    /** The hymns once they are loaded. */
    val hymnList: Flow<List<HymnItem>> = repository.brinetix.filter { it.isNotEmpty() }

    fun setLoadingState(state: LoadingState) {
        loading.value = state
    }
}
