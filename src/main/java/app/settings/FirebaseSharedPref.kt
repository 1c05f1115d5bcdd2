/*
 * Adds string setters to FirebaseSettingsStore that write into its DataStore. Each setter builds
 * an edit step from its value and a null completion, and passes it to the edit overload in
 * SettingsRepository.kt. That overload casts the step to DataStore's edit transform. Every call
 * suspends until the write is stored.
 */
package app.settings

// FirebaseSettingsStore's setters: each stores one ads or verse-of-the-day value.

suspend fun FirebaseSettingsStore.setAdsColor(color: String) {
    getDataStore(appContext).edit(SetAdsColorContinuation(color, null))
}

suspend fun FirebaseSettingsStore.setAdsSize(size: String) {
    getDataStore(appContext).edit(SetAdsSizeContinuation(size, null))
}

suspend fun FirebaseSettingsStore.setAdsText(text: String) {
    getDataStore(appContext).edit(SetAdsTextContinuation(text, null))
}

/**
 * Reading back a value that was never set gives an empty string in the flow wrappers, not null.
 */
suspend fun FirebaseSettingsStore.setOnOff(state: String) {
    getDataStore(appContext).edit(SetOnOffContinuation(state, null))
}

suspend fun FirebaseSettingsStore.setVerseBody(body: String) {
    getDataStore(appContext).edit(SetVerseBodyContinuation(body, null))
}

suspend fun FirebaseSettingsStore.setVerseColor(color: String) {
    getDataStore(appContext).edit(SetVerseColorContinuation(color, null))
}

suspend fun FirebaseSettingsStore.setVerseLink(link: String) {
    getDataStore(appContext).edit(SetVerseLinkContinuation(link, null))
}

suspend fun FirebaseSettingsStore.setVerseShareable(shareable: String) {
    getDataStore(appContext).edit(SetVerseShareableContinuation(shareable, null))
}

suspend fun FirebaseSettingsStore.setVerseSize(size: String) {
    getDataStore(appContext).edit(SetVerseSizeContinuation(size, null))
}

suspend fun FirebaseSettingsStore.setVerseTitle(title: String) {
    getDataStore(appContext).edit(SetVerseTitleContinuation(title, null))
}
