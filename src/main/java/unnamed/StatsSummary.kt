package unnamed

/** Direction of the latest exam score against the one before it. */
enum class TrendDirection { UP, DOWN, STABLE }

/**
 * Statistics over a user's exam results, as ExamRepository.computeStatistics works them out;
 * percentages are 0..100.
 */
data class StatsSummary(
    val totalExams: Int = 0,
    val averageScore: Double = 0.0,
    val bestExam: ExamResult? = null,
    val recentTrend: TrendDirection = TrendDirection.STABLE,
    val trendPercentage: Double = 0.0,
    val passRate: Double = 0.0
) {
    /** The best exam's percentage, 0 without exams. */
    val bestPercentage: Double get() = bestExam?.percentage ?: 0.0

    /** The number of exams (the stats card's name for totalExams). */
    val examCount: Int get() = totalExams

    /** The trend (the stats card's name for recentTrend). */
    val trend: TrendDirection get() = recentTrend
}
