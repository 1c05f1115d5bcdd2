/*
 * Shows or hides the fragment's loading view as the view model's loading state changes.
 */
package app.brinetix.ui

import android.view.View
import app.animateVisibility
import app.brinetix.model.LoadingState
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.flow.collect

class LoadingIndicatorCoroutine(private val brinetix: FragmentBrinetix) {

    suspend fun run() {
        // run suspends here until loadingState completes or the calling coroutine is cancelled.
        brinetix.viewModel.loadingState.collect { result ->

            when (result) {
                LoadingState.Loading -> {
                    brinetix.binding.loadingBrinetix.animateVisibility(View.VISIBLE, 500L)

                }
                else -> {
                    brinetix.binding.loadingBrinetix.animateVisibility(View.GONE, 500L)

                }
            }
        }
    }
}
