/*
 * Starts the app on the hymn list and clicks each of its buttons. The hymns and hymnal buttons
 * open a dialog of all twelve hymns, and the layout dialog stores each page option and closes. The
 * search button moves to the search screen, and the top button scrolls back to the first hymn.
 */
package com.robortgabriel.sdahymns

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.settings.AppSettings
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The hymn list's five buttons (BrinetixFilterClickListener kinds 0-4). */
@RunWith(RobolectricTestRunner::class)
class HymnListButtonsTest {
    private lateinit var list: FragmentBrinetix

    @Before
    fun setUp() {
        resetStores()
        list = startApp().screen() as FragmentBrinetix
        // Each test waits until the adapter holds hymns, so the buttons act on a loaded list.
        idleUntil { list.binding.brinetixList.adapter!!.itemCount > 0 }
    }

    private fun clickForDialog(button: View): AlertDialog {
        button.performClick()
        // Gives the dialog a moment to show, so it is the latest one.
        idleFor(10)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun hymnsAndHymnalButtonsListTheHymns() {
        for (button in listOf(list.binding.hymnsButton, list.binding.titleButton)) {
            val hymns = clickForDialog(button).listView.adapter
            assertEquals(12, hymns.count)
            // Items read as number, dot and title; position 10 holds hymn 11.
            assertEquals("11. Hope of Morning", hymns.getItem(10))
            // Dismissed so the next button's dialog is the latest.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun layoutDialogStoresThePageAndCloses() {
        val pageLayout = AppSettings.companion.getInstance(RuntimeEnvironment.getApplication()).pageLayoutFlow
        // Close and done store nothing; pageOne comes after the others, so the stored value
        // changes every time a page is picked.
        val options = listOf(R.id.secondLayoutOption to "pageTwo", R.id.thirdLayoutOption to "pageThree",
            R.id.firstLayoutOption to "pageOne", R.id.closeButton to null, R.id.doneButton to null)
        for ((id, page) in options) {
            val dialog = clickForDialog(list.binding.layoutButton)
            // The layout button stays disabled while its dialog is open and must be enabled again
            // within 500 ms of a choice.
            assertFalse(list.binding.layoutButton.isEnabled)
            dialog.findViewById<View>(id)!!.performClick()
            assertFalse(dialog.isShowing)
            if (page != null) idleUntil { runBlocking { pageLayout.first() } == page }
            idleFor(500)
            assertTrue(list.binding.layoutButton.isEnabled)
        }
    }

    @Test
    fun searchButtonOpensSearchAndHides() {
        list.binding.searchFab.performClick()
        idleFor(1500)
        assertEquals(R.id.searchFragment, NavHostFragment.findNavController(list).currentDestination!!.id)
        assertEquals(View.GONE, list.binding.searchFab.visibility)
    }

    @Test
    fun topButtonScrollsTheListToTheTop() {
        assertScrollsToTop(list.binding.brinetixList, list.binding.topButton)
    }
}
