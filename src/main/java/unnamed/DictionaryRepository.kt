package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The dictionary's seeding flags in the settings store and the quiz question builder.
 */
object DictionaryRepository {
    private val SEEDED = booleanPreferencesKey("dictionary_seeded")
    private val VERSION = longPreferencesKey("dictionary_version")
    private val TIMESTAMP = longPreferencesKey("dictionary_seeded_at")

    fun seededKey(): Preferences.Key<Boolean> = SEEDED
    fun versionKey(): Preferences.Key<Long> = VERSION
    fun timestampKey(): Preferences.Key<Long> = TIMESTAMP

    /**
     * Up to count questions from the words of at most the given difficulty, each with the right
     * answer and up to three other words of the answer language, shuffled.
     */
    fun prepareQuizQuestions(count: Int, difficulty: Int, mode: GameMode): List<AnswerOption> {
        val words = DictionaryEntries.all()
        return words.filter { it.difficulty <= difficulty }.shuffled().take(count).map { entry ->
            val answerOf: (DictionaryEntry) -> String =
                if (mode == GameMode.SWAHILI_TO_ENGLISH) { e -> e.english } else { e -> e.swahili }
            val correct = answerOf(entry)
            val others = words.filter { it.id != entry.id }.shuffled().take(3).map(answerOf)
            AnswerOption(
                question = if (mode == GameMode.SWAHILI_TO_ENGLISH) entry.swahili else entry.english,
                options = (others + correct).shuffled(),
                correctAnswer = correct
            )
        }
    }
}
