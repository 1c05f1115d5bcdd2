@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

// AppSettings' setters: each stores one value where the matching flow reads it.

suspend fun AppSettings.setPageLayout(layout: String) {
    getDataStore(context).edit(SetPageLayoutAction(layout, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setSortOrder(sortOrder: SortOrder) {
    getDataStore(context).edit(SetSortOrderAction(sortOrder.name, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setSearchByTitle(enabled: Boolean) {
    getDataStore(context).edit(SetSearchByTitleAction(enabled, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setSearchByLyrics(enabled: Boolean) {
    getDataStore(context).edit(SetSearchByLyricsAction(enabled, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setImportantPost(enabled: Boolean) {
    getDataStore(context).edit(SetImportantPostAction(enabled, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setSourceUrl(sourceUrl: String) {
    getDataStore(context).edit(SetSourceUrlAction(sourceUrl, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun AppSettings.setDetailsTextSize(size: Int) {
    getDataStore(context).edit { it[AppSettings.Keys.DETAILS_TEXT_SIZE] = size }
}

suspend fun AppSettings.setDailyReflection(enabled: Boolean) {
    getDataStore(context).edit { it[AppSettings.Keys.DAILY_REFLECTION] = enabled }
}
