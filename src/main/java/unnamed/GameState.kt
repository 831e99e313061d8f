package unnamed

/** Phase of the dictionary quiz game: choosing options, answering, or the score. */
enum class GameState {
    SETUP, PLAYING, RESULTS
}
