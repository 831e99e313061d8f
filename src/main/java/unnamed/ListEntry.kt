package unnamed

/**
 * The entries of the list that TextStateUpdater kind 22 fills; id keys each row. The first commit
 * names no constant of it (no caller builds that list), so it holds none.
 */
enum class ListEntry(val id: String)
