package unnamed

/**
 * The content websites the app reads posts and categories from. Their origins stay masked in
 * ConfigStrings and are read on first use; a non-blank SettingsState.baseUrl ("elimika_base", the
 * Elimika server) points every source at that server instead, each under its key ("<base>/source1").
 */
object CategoryRepository {
    val categories: List<ContentItem>
        get() = listOf(
            ContentItem("source1", "Chanzo 1", 0xFF1E88E5, originOf("source1") { ConfigStrings.getSource1Origin() }),
            ContentItem("source2", "Chanzo 2", 0xFF43A047, originOf("source2") { ConfigStrings.getSource2Origin() })
        )

    /** The source with this key, or null for an unknown key. */
    fun findSource(key: String): ContentItem? = categories.firstOrNull { it.key == key }

    private fun originOf(key: String, masked: () -> String): String {
        val base = SettingsState.baseUrl.value
        return if (base.isBlank()) masked() else base.trimEnd('/') + "/" + key
    }
}
