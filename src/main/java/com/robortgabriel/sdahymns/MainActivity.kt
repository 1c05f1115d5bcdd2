/*
 * Acts as the launcher activity. Its content is activity_main, and its options menu opens the
 * settings or sign-in dialog under the tags "settings" and "auth".
 */
package com.robortgabriel.sdahymns

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.robortgabriel.sdahymns.authentication.FragmentAuth
import com.robortgabriel.sdahymns.settings.DFragmentSettings

/**
 * The launcher: hosts the navigation graph, which starts at the hymn list; its menu opens the
 * settings and sign-in dialogs.
 */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each tap shows a new dialog instance.
            R.id.settings -> DFragmentSettings().show(supportFragmentManager, "settings")
            R.id.signIn -> FragmentAuth().show(supportFragmentManager, "auth")
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the click on settings or sign-in as handled.
        return true
    }
}
