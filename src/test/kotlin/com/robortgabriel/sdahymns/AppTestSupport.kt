/*
 * Helpers shared by the app-level tests. resetStores clears singletons before each app start, and
 * startApp and screen launch MainActivity and find the shown fragment. idleUntil, idleFor and
 * assertScrollsToTop drive the Robolectric main looper.
 */
package com.robortgabriel.sdahymns

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.settings.AppSettings
import app.settings.FirebaseSettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Forgets the previous test's process-wide singletons: the settings stores, and the view model
 * factory that keeps the first test's Application (whose files the stores would open again).
 */
fun resetStores() {
    AppSettings.instance = null
    FirebaseSettingsStore.instance = null
    // sInstance is private and static, so reflection sets it to null.
    AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** Starts the launcher activity and returns the fragment its navigation host shows. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * The navigation host's current fragment is its child manager's primary navigation fragment;
 * either !! throws if none is shown yet.
 */
fun MainActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Runs the main looper until [done] holds; work on other threads posts back to it. */
fun idleUntil(done: () -> Boolean) {
    // 500 rounds of 10 ms sleep give about 5 s before it fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * Advances the main looper's clock by ms, running what falls due.
 */
fun idleFor(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** Scrolls [list] to its last item, clicks [top] and checks that the list is back at its first item. */
fun assertScrollsToTop(list: RecyclerView, top: View) {
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    idleFor(100)
    val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
    // Makes sure the list really left the top, so the click has something to undo.
    assertNotEquals(0, first())
    top.performClick()
    idleFor(100)
    assertEquals(0, first())
}
