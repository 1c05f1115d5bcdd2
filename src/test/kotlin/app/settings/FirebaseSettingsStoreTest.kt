/*
 * Checks FirebaseSettingsStore. The four ads and on-off setters come back as one SettingsModel and
 * the six verse setters as one VerseOfThDayModel, and an unset or unreadable store gives empty
 * strings in both.
 */
package app.settings

import app.model.SettingsModel
import com.robortgabriel.sdahymns.posts.VerseOfThDayModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirebaseSettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the singleton so each test opens the store for its own application.
        FirebaseSettingsStore.instance = null
    }

    private fun store() = FirebaseSettingsStore.INSTANCE.getInstance(context)

    @Test
    fun settersComeBackInBothFlows() = runBlocking {
        val store = store()
        store.setAdsText("Read daily")
        store.setAdsColor("#112233")
        store.setAdsSize("14")
        store.setOnOff("on")
        store.setVerseTitle("Verse")
        store.setVerseBody("<b>Body</b>")
        store.setVerseColor("#445566")
        store.setVerseSize("16")
        store.setVerseLink("https://example.org/v")
        store.setVerseShareable("yes")
        // The expected values are in setter order: ads text, color, size, then on-off.
        assertEquals(SettingsModel("Read daily", "#112233", "14", "on"), store.settingsFlow.first())
        assertEquals(
            VerseOfThDayModel("Verse", "<b>Body</b>", "#445566", "16", "https://example.org/v", "yes"),
            store.verseOfDayFlow.first()
        )
    }

    private val defaults = SettingsModel("", "", "", "") to VerseOfThDayModel("", "", "", "", "", "")

    /**
     * Reads the first value of each flow as a pair, so defaults is compared in one assertion.
     */
    private fun values() = runBlocking { store().settingsFlow.first() to store().verseOfDayFlow.first() }

    @Test
    fun unsetKeysGiveDefaults() = assertEquals(defaults, values())

    @Test
    fun unreadableStoreGivesDefaults() {
        File(context.filesDir, "datastore").mkdirs()
        // Unparseable bytes written where the firebase_data store keeps its file.
        File(context.filesDir, "datastore/firebase_data.preferences_pb").writeBytes(byteArrayOf(-1, -1, -1))
        assertEquals(defaults, values())
    }
}
