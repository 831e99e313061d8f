package unnamed

/**
 * One finished calculation of the calculator: the expression as typed, the shown result and the
 * time it was evaluated (epoch milliseconds).
 */
data class CalculationRecord(
    @JvmField val expression: String,
    @JvmField val result: String,
    @JvmField val timestamp: Long
)
