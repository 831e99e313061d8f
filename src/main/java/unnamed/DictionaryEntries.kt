package unnamed

/**
 * The bundled dictionary words: seeded into the dictionary table on first run, browsed by the
 * dictionary screen and used for the quiz and the translation fallback.
 */
object DictionaryEntries {
    private val entries = listOf(
        DictionaryEntry("w1", "maji", "water", "Kiowevu kisicho na rangi kinachonywewa.", "A clear liquid that people drink.", "nomino", "Naomba maji ya kunywa.", "", 1),
        DictionaryEntry("w2", "kitabu", "book", "Kurasa zilizoandikwa na kufungwa pamoja.", "Written pages bound together.", "nomino", "Nasoma kitabu.", "buku", 1),
        DictionaryEntry("w3", "shule", "school", "Mahali wanafunzi wanapofundishwa.", "A place where pupils are taught.", "nomino", "Tunakwenda shule.", "skuli", 1),
        DictionaryEntry("w4", "soma", "read", "Kutazama maandishi na kuyaelewa.", "To look at writing and understand it.", "kitenzi", "Soma kwa sauti.", "", 1),
        DictionaryEntry("w5", "andika", "write", "Kuweka maneno kwenye karatasi.", "To put words on paper.", "kitenzi", "Andika jina lako.", "", 2),
        DictionaryEntry("w6", "mwalimu", "teacher", "Mtu anayefundisha.", "A person who teaches.", "nomino", "Mwalimu anafundisha hesabu.", "", 2),
        DictionaryEntry("w7", "haraka haraka haina baraka", "haste has no blessing", "Ukifanya jambo kwa pupa hulifanyi vizuri.", "Things done in a hurry are done badly.", "methali", "", "", 3)
    )

    fun all(): List<DictionaryEntry> = entries

    fun byCategory(category: String): List<DictionaryEntry> = entries.filter { it.category == category }

    /** The categories offered as filter chips. */
    fun filters(): List<String> = entries.map { it.category }.distinct()

    fun findEnglish(text: String): DictionaryEntry? = entries.firstOrNull { it.english.lowercase() == text }

    fun findSwahili(text: String): DictionaryEntry? = entries.firstOrNull { it.swahili.lowercase() == text }
}
