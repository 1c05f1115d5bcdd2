/*
 * Searches an in-memory hymn list for a query and orders what it finds.
 */
package app.search

import app.brinetix.ui.HymnItem
import unnamed.SearchResultComparator

/**
 * The hymns that [query] finds: by number always, by title and by words when those are on. A number
 * query lists them by number; any other by rank, how often the query occurs in what was searched.
 */
fun searchHymns(hymns: List<HymnItem>, query: String, byTitle: Boolean, byWords: Boolean): List<HymnItem> {
    val text = query.trim().lowercase()
    // Every number contains the empty string, so without this check a blank query would match
    // every hymn.
    if (text.isEmpty()) return emptyList()
    // Counts non-overlapping matches. For example, "a la la" split by "la" gives three parts, so
    // the count is 2.
    fun occurrences(s: String) = s.lowercase().split(text).size - 1
    val found = hymns.mapNotNull { hymn ->
        val rank = (if (byTitle) occurrences(hymn.title) else 0) + (if (byWords) occurrences(hymn.words) else 0)
        // A match on the number keeps a hymn even at rank 0, so the query "12" finds 12, 112 and
        // 120.
        if (rank > 0 || hymn.number.toString().contains(text)) hymn.copy(rank = rank) else null
    }
    return found.sortedWith(SearchResultComparator(if (text.all { it.isDigit() }) 0 else 1))
}
