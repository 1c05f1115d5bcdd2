/*
 * Loads the hymns from a bundled JSON asset and holds them for the rest of the app. HymnDataSource
 * parses the whole file on the IO dispatcher into HymnItems, keeping file order. HymnRepository
 * keeps that list in a state flow for observers, next to a plain list and three live-data strings
 * that callers fill.
 */
package app.brinetix.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.brinetix.ui.HymnItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** The hymns: [brinetix] holds what the data source gave, [allBrinetix] a copy for lookups. */
class HymnRepository(context: Context) {
    val dataSource = HymnDataSource(context)
    @JvmField
    val brinetix = MutableStateFlow<List<HymnItem>>(emptyList())
    val allBrinetix = mutableListOf<HymnItem>()
    val title = MutableLiveData<String>()
    val hymnal = MutableLiveData<String>()
    val currentHymnal = MutableLiveData<String>()
}

/** Reads the bundled hymns (assets/hymns.json: number, title, words). */
class HymnDataSource(private val context: Context) {

    suspend fun fetchBrinetix(): List<HymnItem> = withContext(Dispatchers.IO) {
        // The whole file is read into memory and the reader closed before parsing. A missing asset
        // or malformed JSON throws to the caller.
        val array = JSONArray(context.assets.open("hymns.json").bufferedReader().use { it.readText() })
        List(array.length()) { i ->
            val hymn = array.getJSONObject(i)
            // getInt and getString throw when a key is absent, so one bad entry fails the whole
            // load.
            HymnItem(hymn.getInt("number"), hymn.getString("title"), hymn.getString("words"))
        }
    }
}
