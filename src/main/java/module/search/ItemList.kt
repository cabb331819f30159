package module.search

/** The rows of one search-page section (the other version's name for unnamed.ItemList). */
typealias ItemList = unnamed.ItemList
