/*
 * Stores a verse body with a line break and a link, then starts the app and waits for the hymns
 * and the verse. It checks the loading indicator, the first two titles, the hymn count and how the
 * verse renders, then prints the verse and the shown titles.
 */
package com.robortgabriel.sdahymns

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.settings.FirebaseSettingsStore
import app.settings.setVerseBody
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app (README: Start the app) and prints what its first screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Before
    fun setUp() = resetStores()

    @Test
    fun firstScreenShowsTheHymnsAndTheVerseOfTheDay() {
        val store = FirebaseSettingsStore.INSTANCE.getInstance(RuntimeEnvironment.getApplication())
        runBlocking { store.setVerseBody("Be still.<br> <a href=\"https://example.org/psalm\">Read more</a>") }
        val b = (startApp().screen() as FragmentBrinetix).binding
        idleUntil { b.brinetixList.adapter!!.itemCount > 0 && b.vod.text.isNotEmpty() }
        // The indicator is still showing once the data has arrived and is gone 2 s later.
        assertEquals(View.VISIBLE, b.loadingBrinetix.visibility)
        idleFor(2000)
        assertEquals(View.GONE, b.loadingBrinetix.visibility)

        val list = b.brinetixList
        // Only the rows laid out as children are read, so shown holds the visible titles.
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.hymnTitle).text }
        assertEquals(listOf("1. Morning Light", "2. By the River"), shown.take(2))
        assertEquals(12, list.adapter!!.itemCount)
        // The HTML renders as plain text with exactly one link span, made clickable by
        // LinkMovementMethod.
        assertEquals("Be still. Read more", b.vod.text.toString())
        val link = (b.vod.text as Spanned).getSpans(0, b.vod.length(), URLSpan::class.java).single()
        assertEquals("https://example.org/psalm", link.url)
        assertTrue(b.vod.movementMethod is LinkMovementMethod)

        println("Verse of the day: ${b.vod.text}")
        shown.forEach(::println)
    }
}
