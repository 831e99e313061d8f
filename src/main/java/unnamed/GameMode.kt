package unnamed

/** Direction of a dictionary quiz question: the word shown and the language of its answers. */
enum class GameMode {
    SWAHILI_TO_ENGLISH, ENGLISH_TO_SWAHILI
}
