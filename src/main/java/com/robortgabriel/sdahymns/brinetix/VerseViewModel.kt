/*
 * Gives its callers the FirebaseSettingsStore from getInstance, so every VerseViewModel shares
 * that one store.
 */
package com.robortgabriel.sdahymns.brinetix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.settings.FirebaseSettingsStore

/** The verse of the day, read from the Firebase settings store. */
class VerseViewModel(application: Application) : AndroidViewModel(application) {
    val repository: FirebaseSettingsStore = FirebaseSettingsStore.INSTANCE.getInstance(application)
}
