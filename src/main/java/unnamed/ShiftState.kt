package unnamed

/**
 * Modifier state of the scientific calculator keypad. The key handlers pick a key's text by the
 * ordinal: NONE is the key's own text, SHIFT its yellow label, ALPHA its red letter.
 */
enum class ShiftState {
    NONE,
    SHIFT,
    ALPHA
}
