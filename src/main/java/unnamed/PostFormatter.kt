package unnamed

/** Tells the posts that hold solved exams (answers behind the subscription) from the rest. */
object PostFormatter {
    private val solvedMarks = listOf("solved", "solving", "marking scheme", "majibu ya mtihani")

    /** True when the title, text or author names a solved exam. */
    fun check(title: String, body: String, author: String): Boolean {
        val text = "$title $body $author".lowercase()
        return solvedMarks.any { text.contains(it) }
    }
}
