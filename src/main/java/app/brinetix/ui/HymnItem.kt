package app.brinetix.ui

/** One hymn; rank is how often a search query occurs in it (0 outside search results). */
data class HymnItem(
    @JvmField val number: Int,
    val title: String,
    val words: String,
    @JvmField val rank: Int = 0
)
