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
)
