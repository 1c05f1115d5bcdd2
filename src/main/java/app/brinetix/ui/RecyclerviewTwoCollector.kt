/*
 * Feeds each hymn list from the view model into the adapter's differ, then marks loading finished
 * after a fixed pause.
 */
package app.brinetix.ui

import app.brinetix.model.LoadingState
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class RecyclerviewTwoCollector(
    private val brinetix: FragmentBrinetix,
    private val adapter: HymnListAdapter
) {

    suspend fun run() {
        brinetix.viewModel.hymnList.collect { result ->

            adapter.differ.submitList(result)
            // give the list time to render before hiding the loading indicator
            delay(1500L)
            // collect handles emissions one at a time, so a newer list waits until this 1.5 s
            // delay ends.
            brinetix.viewModel.setLoadingState(LoadingState.Loaded)
        }
    }
}
