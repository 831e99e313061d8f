package unnamed

/**
 * One finished calculation of the calculator: the expression as typed, the shown result and the
 * time it was evaluated (epoch milliseconds).
 */
data class CalculationRecord(
    val expression: String,
    val result: String,
    val timestamp: Long
)
