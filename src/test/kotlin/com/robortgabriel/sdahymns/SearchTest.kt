/*
 * Starts the app, opens search from the hymn list and checks the results. assertFinds types a
 * query and waits until the result numbers match in order. The filter test switches title and word
 * searching through the stored settings and the dialog's chips, and the last test checks
 * SearchResultComparator's kinds directly.
 */
package com.robortgabriel.sdahymns

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.brinetix.ui.HymnItem
import app.brinetix.ui.HymnListAdapter
import app.settings.AppSettings
import app.settings.setSearchByTitle
import com.google.android.material.chip.Chip
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import com.robortgabriel.sdahymns.search.SearchFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.SearchResultComparator

/** The search screen, reached from the hymn list's search button. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var settings: AppSettings
    private lateinit var search: SearchFragment

    @Before
    fun setUp() {
        resetStores()
        settings = AppSettings.companion.getInstance(RuntimeEnvironment.getApplication())
        val activity = startApp()
        val list = activity.screen() as FragmentBrinetix
        idleUntil { list.binding.brinetixList.adapter!!.itemCount > 0 }
        list.binding.searchFab.performClick()
        idleUntil { activity.screen() is SearchFragment }
        search = activity.screen() as SearchFragment
    }

    /**
     * The hymn numbers the adapter shows, in order.
     */
    private fun results() = (search.binding.searchList.adapter as HymnListAdapter).differ.currentList.map { it.number }

    private fun assertFinds(query: String, vararg numbers: Int) {
        search.binding.searchQuery.setText(query)
        // Waits for the exact list, order included; with no numbers given, it waits for an empty
        // result.
        idleUntil { results() == numbers.toList() }
    }

    @Test
    fun numberTitleAndWordsFindHymnsInOrder() {
        assertFinds("1", 1, 10, 11, 12)
        // Not number order: the expected lists fix both which hymns match and how they are
        // ordered.
        assertFinds("Morning", 11, 1, 4)
        assertFinds("peace", 9, 2)
    }

    @Test
    fun filterDialogMirrorsAndTogglesWhatIsSearched() {
        runBlocking { settings.setSearchByTitle(false) }
        // With titles not searched, peace still finds 9 and 2, while river, in hymn 2's title By
        // the River, finds nothing.
        assertFinds("peace", 9, 2)
        assertFinds("river")
        search.binding.filterButton.performClick()
        idleFor(10)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val chip = { id: Int -> dialog.findViewById<Chip>(id)!! }
        // The number chip is on and cannot be toggled.
        assertTrue(chip(R.id.numberChip).isChecked && !chip(R.id.numberChip).isCheckable)
        val viewModel = search.settingsViewModelDelegate.value
        // Waits for the stored body setting to reach its chip and for the second filter state to
        // have a value.
        idleUntil { chip(R.id.bodyChip).isChecked && viewModel.secondFilterState.value != null }
        assertFalse(chip(R.id.titleChip).isChecked)

        // Each stored value reaches both chips, and one that comes after a chip's click undoes it:
        // the body chip is clicked once the title's store has reached the body chip too.
        var bodyDeliveries = 0
        val countBody = Observer<Boolean> { bodyDeliveries++ }
        viewModel.firstFilterState.observeForever(countBody)
        val before = bodyDeliveries
        chip(R.id.titleChip).performClick()
        idleUntil { viewModel.secondFilterState.value == true && bodyDeliveries > before }
        chip(R.id.bodyChip).performClick()
        idleUntil { viewModel.firstFilterState.value == false }
        viewModel.firstFilterState.removeObserver(countBody)
        // End state: titles searched, words not, so river now finds hymn 2 and peace finds
        // nothing.
        idleUntil { runBlocking { settings.searchByTitleFlow.first() && !settings.searchByBodyFlow.first() } }
        dialog.findViewById<View>(R.id.closeButton)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFinds("river", 2)
        assertFinds("peace")

        search.binding.filterButton.performClick()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        again.findViewById<View>(R.id.doneButton)!!.performClick()
        assertFalse(again.isShowing)
        // Closing the dialog removes its observers from both filter states.
        assertFalse(viewModel.firstFilterState.hasObservers() || viewModel.secondFilterState.hasObservers())
    }

    @Test
    fun topButtonScrollsResultsToTheTop() {
        search.binding.searchQuery.setText("the")
        // the matches all twelve hymns, enough to scroll.
        idleUntil { results().size == 12 }
        assertScrollsToTop(search.binding.searchList, search.binding.topButton)
    }

    @Test
    fun comparatorOrdersByNumberOrByRankHighestFirst() {
        val low = HymnItem(2, "", "", rank = 5)
        val high = HymnItem(7, "", "", rank = 1)
        // Kind 0 orders by number: 2 before 7.
        assertTrue(SearchResultComparator<HymnItem>(0).compare(low, high) < 0)
        // Kind 1 orders by rank, highest first: rank 5 before rank 1.
        assertTrue(SearchResultComparator<HymnItem>(1).compare(low, high) < 0)
        // Equal ranks compare as 0 whatever the numbers.
        assertEquals(0, SearchResultComparator<HymnItem>(1).compare(low, low.copy(number = 3)))
        // Kind 2 throws NullPointerException.
        assertThrows(NullPointerException::class.java) { SearchResultComparator<HymnItem>(2).compare(low, high) }
    }
}
