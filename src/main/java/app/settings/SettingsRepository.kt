/*
 * Writes AppSettings values into its DataStore. Most setters pass a prebuilt Java edit step
 * through the edit overload here, while the last two write their key inline, and each setter
 * suspends until its write is stored. The overload's cast holds because a suspend function type
 * with one parameter is, at runtime, a two-argument function whose second argument is the
 * continuation.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs one of the Java edit steps (Set*Action, Set*Continuation), each a suspend lambda to edit. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<Preferences>.edit(step: Function2<Any?, Any?, Any?>) =
    edit(step as suspend (MutablePreferences) -> Unit)

// AppSettings' setters: each stores one value where the matching flow reads it.

suspend fun AppSettings.setPageLayout(layout: String) {
    getDataStore(context).edit(SetPageLayoutAction(layout, null))
}

suspend fun AppSettings.setSortOrder(sortOrder: SortOrder) {
    // The enum is stored by name, and SortOrderFlow turns it back with valueOf. Renaming a
    // constant would therefore make old stored values fail to read.
    getDataStore(context).edit(SetSortOrderAction(sortOrder.name, null))
}

suspend fun AppSettings.setSearchByTitle(enabled: Boolean) {
    getDataStore(context).edit(SetSearchByTitleAction(enabled, null))
}

suspend fun AppSettings.setSearchByLyrics(enabled: Boolean) {
    getDataStore(context).edit(SetSearchByLyricsAction(enabled, null))
}

suspend fun AppSettings.setImportantPost(enabled: Boolean) {
    getDataStore(context).edit(SetImportantPostAction(enabled, null))
}

suspend fun AppSettings.setSourceUrl(sourceUrl: String) {
    getDataStore(context).edit(SetSourceUrlAction(sourceUrl, null))
}

suspend fun AppSettings.setDetailsTextSize(size: Int) {
    getDataStore(context).edit { it[AppSettings.Keys.DETAILS_TEXT_SIZE] = size }
}

suspend fun AppSettings.setDailyReflection(enabled: Boolean) {
    getDataStore(context).edit { it[AppSettings.Keys.DAILY_REFLECTION] = enabled }
}
