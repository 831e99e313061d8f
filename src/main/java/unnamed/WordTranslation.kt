/*
 * Looks a word up in DictionaryEntries after trimming and lowercasing it. It tries English and
 * then Swahili, as targetLanguage allows, and returns the first entry found or null.
 */
package unnamed

class WordTranslation(private val word: String, private val targetLanguage: String) {
    fun translate(): DictionaryEntry? {
        return try {
            val text = word.trim().lowercase()
            
            // Look the word up as English first
            if (targetLanguage == "en" || targetLanguage == "both") {
                // With "both", an English match wins, so a word found in both languages returns
                // its English entry.
                val englishEntry = DictionaryEntries.findEnglish(text)
                if (englishEntry != null) {
                    return englishEntry
                }
            }
            
            // Then look it up as Swahili
            if (targetLanguage == "sw" || targetLanguage == "both") {
                val swahiliEntry = DictionaryEntries.findSwahili(text)
                if (swahiliEntry != null) {
                    return swahiliEntry
                }
            }
            
            null
        } catch (e: Exception) {
            e.message
            // Any exception during the lookup gives null, the same result as no match.
            null
        }
    }
}
