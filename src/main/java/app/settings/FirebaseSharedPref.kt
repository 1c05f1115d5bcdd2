@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

// FirebaseSettingsStore's setters: each stores one ads or verse-of-the-day value.

suspend fun FirebaseSettingsStore.setAdsColor(color: String) {
    getDataStore(appContext).edit(SetAdsColorContinuation(color, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setAdsSize(size: String) {
    getDataStore(appContext).edit(SetAdsSizeContinuation(size, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setAdsText(text: String) {
    getDataStore(appContext).edit(SetAdsTextContinuation(text, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setOnOff(state: String) {
    getDataStore(appContext).edit(SetOnOffContinuation(state, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseBody(body: String) {
    getDataStore(appContext).edit(SetVerseBodyContinuation(body, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseColor(color: String) {
    getDataStore(appContext).edit(SetVerseColorContinuation(color, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseLink(link: String) {
    getDataStore(appContext).edit(SetVerseLinkContinuation(link, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseShareable(shareable: String) {
    getDataStore(appContext).edit(SetVerseShareableContinuation(shareable, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseSize(size: String) {
    getDataStore(appContext).edit(SetVerseSizeContinuation(size, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun FirebaseSettingsStore.setVerseTitle(title: String) {
    getDataStore(appContext).edit(SetVerseTitleContinuation(title, null) as suspend (MutablePreferences) -> Unit)
}
