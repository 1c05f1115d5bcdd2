package app.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private lateinit var settings: AppSettings

    @Before
    fun setUp() {
        AppSettings.instance = null
        settings = AppSettings.companion.getInstance(RuntimeEnvironment.getApplication())
    }

    @Test
    fun settersComeBackThroughTheirFlows() = runBlocking {
        assertEquals("pageOne", settings.pageLayoutFlow.first())
        settings.setPageLayout("pageThree")
        assertEquals("pageThree", settings.pageLayoutFlow.first())
        settings.setSortOrder(SortOrder.STANZAS)
        assertEquals(SortOrder.STANZAS, settings.sortOrderFlow.first())
        settings.setSearchByLyrics(false)
        assertEquals(false, settings.searchByBodyFlow.first())
        settings.setImportantPost(false)
        assertEquals(false, settings.importantPostFlow.first())
    }
}
