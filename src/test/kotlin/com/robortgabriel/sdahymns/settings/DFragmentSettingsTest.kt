/*
 * Checks that the settings dialog shows what AppSettings holds and stores what the user changes. A
 * test sets values through the store, opens the dialog from the menu, checks its widgets, changes
 * one widget as a user would, then waits for the matching flow to give the new value. A second
 * open checks that a new dialog loads the stored value. The store's reads and writes cross
 * threads, so every check goes through shows, which idles the main looper until the value matches
 * or five seconds pass.
 */
package com.robortgabriel.sdahymns.settings

import android.os.Looper
import android.view.KeyEvent
import app.databinding.DialogSettingsBinding
import com.robortgabriel.sdahymns.R
import com.robortgabriel.sdahymns.resetStores
import com.robortgabriel.sdahymns.startApp
import app.settings.AppSettings
import app.settings.setDailyReflection
import app.settings.setSearchByLyrics
import app.settings.setSearchByTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DFragmentSettingsTest {
    private lateinit var settings: AppSettings

    @Before
    fun setUp() {
        resetStores()
        settings = AppSettings.companion.getInstance(RuntimeEnvironment.getApplication())
    }

    /** Opens the settings dialog from the launcher's menu. */
    private fun open(): DialogSettingsBinding {
        val activity = startApp()
        shadowOf(activity).clickMenuItem(R.id.settings)
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is read through DFragmentSettings.getBinding on the dialog found by its
        // "settings" tag.
        return DFragmentSettings.getBinding(activity.supportFragmentManager.findFragmentByTag("settings") as DFragmentSettings)
    }

    /** Runs the main looper until [actual] gives [expected]: reads and writes hop between threads. */
    private fun <T> shows(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 5000
        while (actual() != expected && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // This reads the value once more, so a timeout fails with the last value seen, not
        // silently.
        assertEquals(expected, actual())
    }

    /**
     * Each round reads the flow's first value again, blocking until the store gives it.
     */
    private fun <T> stored(flow: Flow<T>, expected: T) = shows(expected) { runBlocking { flow.first() } }

    @Test
    fun chipsShowAndStoreTheSearchSettings() {
        runBlocking { settings.setSearchByLyrics(false); settings.setSearchByTitle(false) }
        val binding = open()
        // Both searches were stored as false, so neither chip may be checked.
        shows(false) { binding.bodyChip.isChecked || binding.titleChip.isChecked }
        binding.bodyChip.performClick()
        stored(settings.searchByBodyFlow, true)
        val again = open()
        shows(true) { again.bodyChip.isChecked && !again.titleChip.isChecked }
    }

    @Test
    fun seekBarMovedByHandStoresTheTextSize() {
        val seekBar = open().textSizeSeekBar
        // After resetStores the bar shows 18, so one step to the right must store 19.
        shows(18) { seekBar.progress }
        // A key press counts as a change from the user, unlike setting progress in code, which is
        // what the test name asks for.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        stored(settings.detailsTextSizeFlow, 19)
        val again = open()
        shows(19) { again.textSizeSeekBar.progress }
    }

    @Test
    fun switchesStoreTheSubscriptions() {
        runBlocking { settings.setDailyReflection(false) }
        val binding = open()
        shows(false) { binding.dailyReflectionSwitch.isChecked }
        binding.dailyReflectionSwitch.performClick()
        stored(settings.dailyReflectionFlow, true)
        // The important-post switch is expected to start on, so one click must store false.
        binding.importantPostSwitch.performClick()
        stored(settings.importantPostFlow, false)
        val again = open()
        shows(true) { again.dailyReflectionSwitch.isChecked && !again.importantPostSwitch.isChecked }
    }
}
