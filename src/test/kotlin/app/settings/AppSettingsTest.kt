/*
 * Checks AppSettings' thirteen flows. values reads the first value of each in a fixed order and
 * defaults gives the expected list in the same order, so the tests compare unset, unreadable and
 * stored settings as whole lists. The last two tests wait out the remote-config fetch started at
 * creation and compare the donate string and version link.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val link = "https://play.google.com/store/apps/details?id=com.example.sdahymns"

    @Before
    fun setUp() {
        // Clears the singleton so getInstance builds new settings for this test's application.
        AppSettings.instance = null
    }

    @After
    fun tearDown() {
        // Keeps a remote-config file set by one test from reaching the next.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    private fun settings() = AppSettings.companion.getInstance(context)

    private fun values(s: AppSettings) = runBlocking {
        listOf(
            s.lightThemeFlow.first(), s.darkThemeFlow.first(), s.systemThemeFlow.first(),
            s.pageLayoutFlow.first(), s.sortOrderFlow.first(), s.selectedThemeFlow.first(),
            s.detailsTextSizeFlow.first(), s.dailyReflectionFlow.first(), s.searchByTitleFlow.first(),
            s.searchByBodyFlow.first(), s.importantPostFlow.first(), s.donateStringFlow.first(),
            s.chbVersionLinkFlow.first()
        )
    }

    private fun defaults(s: AppSettings) = listOf(
        true, false, true, "pageOne", SortOrder.NUMBERS, ThemeMode.LIGHT_THEME, 18, true, true, true, true,
        s.defaultDonateString, link
    )

    @Test
    fun unsetKeysGiveDefaults() {
        val s = settings()
        assertEquals(defaults(s), values(s))
    }

    @Test
    fun unreadableStoreGivesDefaults() {
        File(context.filesDir, "datastore").mkdirs()
        // Bytes that do not parse as a preferences file, written where the app_settings store
        // keeps its data; the flows must then give the defaults.
        File(context.filesDir, "datastore/app_settings.preferences_pb").writeBytes(byteArrayOf(-1, -1, -1))
        val s = settings()
        assertEquals(defaults(s), values(s))
    }

    @Test
    fun storedValuesComeBackThroughTheirFlows() = runBlocking {
        val s = settings()
        // The themes and donate string are written straight to the data store, the other values
        // through their setters.
        s.getDataStore(context).edit {
            it[AppSettings.Keys.LIGHT_THEME] = false
            it[AppSettings.Keys.DARK_THEME] = true
            it[AppSettings.Keys.SYSTEM_THEME] = false
            it[AppSettings.Keys.SELECT_THEME] = ThemeMode.DARK_THEME.name
            it[AppSettings.Keys.DONATE_STRING] = "Give"
        }
        s.setPageLayout("pageThree")
        s.setSortOrder(SortOrder.STANZAS)
        s.setDetailsTextSize(24)
        s.setDailyReflection(false)
        s.setSearchByTitle(false)
        s.setSearchByLyrics(false)
        s.setImportantPost(false)
        s.setSourceUrl("https://example.org/app")
        assertEquals(
            listOf(false, true, false, "pageThree", SortOrder.STANZAS, ThemeMode.DARK_THEME, 24, false, false, false, false,
                "Give", "https://example.org/app"),
            values(s)
        )
    }

    /** Waits out RemoteConfigFetch's 5 s delay, running the main thread where the fetch reports. */
    private fun afterFetch(s: AppSettings): List<Any> {
        // 65 rounds of 100 ms give 6.5 s of real time, past the 5 s delay with 1.5 s to spare.
        repeat(65) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        // The donate string and version link are the last two values.
        return values(s).takeLast(2)
    }

    @Test
    fun remoteConfigFileIsStoredAtCreation() {
        val file = File(context.filesDir, "remote.properties")
        file.writeText("donateString=Please give\nchb_version_link=https://example.org/v2\n")
        // Set before the settings are created, since the fetch starts at creation.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        assertEquals(listOf("Please give", "https://example.org/v2"), afterFetch(settings()))
    }

    @Test
    fun withoutRemoteConfigDefaultsStay() {
        val s = settings()
        // Without a file, the fetch leaves both defaults in place.
        assertEquals(listOf(s.defaultDonateString, link), afterFetch(s))
    }
}
