/*
 * Turns stored study statistics into a graded outlook for the student. loadMetrics takes the
 * current streak and articles-read values and derives a daily-time estimate and a 0 to 1
 * consistency figure. calculateScore folds these into a single score that tops out at 100.
 * predictPerformance reads the student level from the preferences DataStore, returns null when
 * there is no activity, and maps score bands to a result string, probability, message and tips.
 * College and university both go through predictCollege, and every branch starts from the same
 * score.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Business logic for calculating performance predictions.
 */
object PerformancePredictor {

    /**
     * Preferences key whose stored string picks the branch in predictPerformance; values other
     * than the four handled ones fall to the generic branch.
     */
    val STUDENT_LEVEL = stringPreferencesKey("student_level")

    /** The stored student level; "secondary" while none is chosen. */
    suspend fun getStudentLevel(context: Context): String = kotlinx.coroutines.flow.flow<Any?> {
        // Collects the DataStore into this flow through DefaultStringCollector; the outer first()
        // keeps only the first emitted value and stops collection, and the cast then requires that
        // value to be a String.
        PerformanceDataStoreKt.getPerformanceDataStore(context).data.collect(DefaultStringCollector(this))
    }.first() as String
    
    /**
     * Calculate performance score from metrics
     */
    fun calculateScore(metrics: PerformanceMetrics): Double {
        // Each part is capped, so the sum is at most 40 + 30 + 20 + 10 = 100 while
        // consistencyScore stays within 0..1. The caps bind at a 20-day streak, 60 articles and an
        // average time of 100.
        val streakScore = kotlin.math.min(metrics.studyStreak * 2.0, 40.0)
        val articlesScore = kotlin.math.min(metrics.totalArticlesRead * 0.5, 30.0)
        val timeScore = kotlin.math.min(metrics.averageDailyStudyTime * 0.2, 20.0)
        // consistencyScore is not capped here, so the ceiling of 100 holds only for inputs of at
        // most 1.0, as loadMetrics produces.
        val consistencyWeight = metrics.consistencyScore * 10
        
        // Example: streak 10, 40 articles, average 30 and consistency 0.5 give 20 + 20 + 6 + 5 =
        // 51.
        return streakScore + articlesScore + timeScore + consistencyWeight
    }
    
    /**
     * Get current performance metrics from DataStore
     */
    suspend fun loadMetrics(context: Context): PerformanceMetrics {
        // Only the current value of each flow is taken, so the metrics are a snapshot, not a live
        // view.
        val streak = GamificationFlows.studyStreakFlow(context).first()
        val articlesRead = GamificationFlows.articlesReadFlow(context).first()
        // Integer division truncates: 25 articles over a streak of 4 gives 250 / 4 = 62. A streak
        // of zero or below yields 0 instead of dividing.
        val averageTime = if (streak > 0) (articlesRead * 10) / streak else 0
        // Both halves saturate at 1.0 (a 30-day streak, 100 articles), so the result lies in 0..1
        // for non-negative counts. For example, streak 15 and 50 articles give 0.25 + 0.25 = 0.5.
        // If either count is zero the figure is 0.0.
        val consistency = if (streak != 0 && articlesRead != 0) {
            kotlin.math.min(streak / 30.0, 1.0) * 0.5 + kotlin.math.min(articlesRead / 100.0, 1.0) * 0.5
        } else 0.0
        
        return PerformanceMetrics(streak, articlesRead, averageTime, consistency)
    }
    
    /**
     * Generate performance prediction based on user metrics
     */
    suspend fun predictPerformance(context: Context): PerformancePrediction? {
        // The level is read before the metrics; a missing key falls back to the secondary table.
        val level = PerformanceDataStoreKt.getPerformanceDataStore(context).data.map { 
            it[STUDENT_LEVEL] ?: "secondary"
        }.first()
        
        val metrics = loadMetrics(context)
        
        // With no streak and no articles there is nothing to grade, so callers get null rather
        // than a lowest-band result.
        if (metrics.studyStreak == 0 && metrics.totalArticlesRead == 0) {
            return null
        }
        
        // Matching uses exact strings, so any other spelling or letter case goes to the else
        // branch.
        return when (level) {
            "primary" -> {
                val score = calculateScore(metrics)
                val prediction = when {
                    // Primary bands: 80 and up is A, 60 to below 80 is B, and anything lower is C.
                    // In the lower bands score/100 is already under the band's cap, so only the
                    // top cap of 0.95 can take effect, from a score of 95.
                    score >= 80 -> Prediction(
                        result = "Daraja la A",
                        probability = minOf(score / 100.0, 0.95),
                        message = "\uD83C\uDF1F Hongera! Uko vizuri sana! Grade A inakungojea!",
                        recommendations = listOf(
                            "Endelea kusoma - uko vizuri",
                            "Fanya mazoezi ya kila siku",
                            "Uliza maswali ukishindwa",
                            "Cheza pia - raha ni muhimu"
                        )
                    )
                    score >= 60 -> Prediction(
                        result = "Daraja la B",
                        probability = minOf(score / 100.0, 0.85),
                        message = "\uD83D\uDC4D Vizuri! Ongeza kidogo kupata A!",
                        recommendations = listOf(
                            "Ongeza masaa kidogo ya kusoma",
                            "Fanya homework yote",
                            "Soma vitabu vya ziada",
                            "Msaada wa mzazi ni muhimu"
                        )
                    )
                    else -> Prediction(
                        result = "Daraja la C au chini",
                        probability = minOf(score / 100.0, 0.70),
                        message = "\u26A0\uFE0F Ongeza bidii - unaweza zaidi!",
                        recommendations = listOf(
                            "Uliza mzazi akusaidie",
                            "Soma kwa makini zaidi",
                            "Fanya mazoezi mengi",
                            "Tuition itakusaidia"
                        )
                    )
                }
                
                // Primary and secondary results fill predictedDivision and leave predictedGPA
                // empty.
                PerformancePrediction(
                    level = "primary",
                    predictedDivision = prediction.result,
                    predictedGPA = "",
                    probability = prediction.probability,
                    message = prediction.message,
                    recommendations = prediction.recommendations
                )
            }
            
            "secondary" -> {
                val score = calculateScore(metrics)
                val prediction = when {
                    // Secondary bands step at 85, 70, 55 and 40. Example: a score of 51 fails the
                    // first three checks and lands in Division III/IV with probability min(0.51,
                    // 0.65) = 0.51.
                    score >= 85 -> Prediction(
                        result = "Division I",
                        probability = minOf(score / 100.0, 0.95),
                        message = "\uD83C\uDF1F Hongera! Uko njiani kupata Division I! Points 9-15 zinakulinda.",
                        recommendations = listOf(
                            "Endelea kusoma kwa bidii - Division I iko mikononi mwako",
                            "Zingatia masomo mengine (NECTA yote ni muhimu)",
                            "Fanya past papers za miaka 5 iliyopita",
                            "Jiunge na study groups kuwashare notes"
                        )
                    )
                    score >= 70 -> Prediction(
                        result = "Division II",
                        probability = minOf(score / 100.0, 0.85),
                        message = "\uD83D\uDC4D Vizuri sana! Division II imehakikishwa, lakini unaweza pata Division I!",
                        recommendations = listOf(
                            "Ongeza jitihada kidogo - Division I iko karibu",
                            "Soma masomo yote, sio tu uliyoyapenda",
                            "Fanya revision ya past papers kila wiki",
                            "Uliza maswali kwa walimu uliposhindwa"
                        )
                    )
                    score >= 55 -> Prediction(
                        result = "Division III",
                        probability = minOf(score / 100.0, 0.75),
                        message = "\u26A0\uFE0F Division III/II inakungojea. Ongeza bidii kupata Division II!",
                        recommendations = listOf(
                            "Haujapoteza nafasi! Ongeza masaa ya kusoma",
                            "Fanya summary notes za kila subject",
                            "Soma notes za wenzako waliofaulu",
                            "Tuition itakusaidia sana - ikiwezekan\u0430"
                        )
                    )
                    score >= 40 -> Prediction(
                        result = "Division III/IV",
                        probability = minOf(score / 100.0, 0.65),
                        message = "\u26A0\uFE0F Onyo! Uko hatarini ya Division IV. Soma zaidi sasa!",
                        recommendations = listOf(
                            "Wakati umefika wa kuchukua hatua! Soma kila siku",
                            "Zingatia basic concepts za kila subject",
                            "Soma na wenzako - msimuulize mwalimu",
                            "Past papers ni muhimu sana - zifanye zote"
                        )
                    )
                    else -> Prediction(
                        result = "Division IV/0",
                        probability = minOf(score / 100.0, 0.50),
                        message = "\uD83D\uDEA8 Tahadhari! Division 0 inakaribia. SOMA SASA AU FAIL!",
                        recommendations = listOf(
                            "HALI NI MBAYA! Amka sasa kabla haujachelewa",
                            "Soma MASAA 4+ kila siku - hakuna excuse",
                            "Wazazi wako wana kuangalia - usiwaaibishe",
                            "Tuition LAZIMA - omba wazazi wasaidiane",
                            "Past papers, notes, na videos - tumia zote!"
                        )
                    )
                }
                
                PerformancePrediction(
                    level = "secondary",
                    predictedDivision = prediction.result,
                    predictedGPA = "",
                    probability = prediction.probability,
                    message = prediction.message,
                    recommendations = prediction.recommendations
                )
            }
            
            "college" -> predictCollege(metrics)
            
            "university" -> {
                // University reuses the college bands and text; copy replaces only level, so the
                // result differs from a college one in that field alone.
                val collegePrediction = predictCollege(metrics)
                collegePrediction.copy(level = "university")
            }
            
            else -> {
                // Unrecognised levels get a fixed message and an uncapped probability of score /
                // 100, which reaches 1.0 at the maximum score of 100.
                val score = calculateScore(metrics)
                PerformancePrediction(
                    level = "other",
                    predictedDivision = "",
                    predictedGPA = "",
                    probability = score / 100.0,
                    message = "Endelea kusoma - mafanikio yanakungojea!",
                    recommendations = listOf("Endelea na jitihada yako", "Soma kila siku", "Fuatilia maendeleo yako")
                )
            }
        }
    }
    
    /**
     * Takes ready-made metrics, so it reads no DataStore and never returns null. Bands step at 85,
     * 70 and 55, and as elsewhere only the 0.95 cap of the top band can bind.
     */
    fun predictCollege(metrics: PerformanceMetrics): PerformancePrediction {
        val score = calculateScore(metrics)
        val prediction = when {
            score >= 85 -> Prediction(
                result = "GPA 4.0-5.0 (First Class)",
                probability = minOf(score / 100.0, 0.95),
                message = "\uD83C\uDF1F Excellent! First Class Honours inakungojea!",
                recommendations = listOf("Endelea na jitihada - First Class ni yako", "Fanya assignments yote kwa time", "Jiandae vizuri kwa exams", "Network na wenzako wa bidii")
            )
            score >= 70 -> Prediction(
                result = "GPA 3.5-3.9 (Upper Second)",
                probability = minOf(score / 100.0, 0.85),
                message = "\uD83D\uDC4D Very Good! Upper Second imehakikishwa, lakini First Class iko karibu!",
                recommendations = listOf("Ongeza kidogo - First Class iko mbele", "Attend mak\u8B1B\u7FA9 lectures zote", "Do extra reading beyond notes", "Participate in class discussions")
            )
            score >= 55 -> Prediction(
                result = "GPA 3.0-3.4 (Lower Second)",
                probability = minOf(score / 100.0, 0.75),
                message = "\u26A0\uFE0F Good - Lower Second. Ongeza bidii kupata Upper Second!",
                recommendations = listOf("Haujapoteza nafasi - ongeza masaa", "Soma kabla ya kuenda class", "Fanya group discussions", "Consult walimu ukishindwa")
            )
            else -> Prediction(
                result = "GPA 2.0-2.9 (Pass)",
                probability = minOf(score / 100.0, 0.65),
                message = "\u26A0\uFE0F Pass level - Ongeza bidii sana!",
                recommendations = listOf("Hali ni mbaya - ongeza jitihada", "Soma notes za wenzako", "Attend tuition classes", "Fanya past exams")
            )
        }
        
        // GPA-style results go into predictedGPA while predictedDivision stays empty, the reverse
        // of the school levels.
        return PerformancePrediction(
            level = "college",
            predictedDivision = "",
            predictedGPA = prediction.result,
            probability = prediction.probability,
            message = prediction.message,
            recommendations = prediction.recommendations
        )
    }
    
    /**
     * When built by loadMetrics, averageDailyStudyTime is derived as articles times 10 per streak
     * day rather than measured, and consistencyScore lies in 0..1.
     */
    data class PerformanceMetrics(
        val studyStreak: Int,
        val totalArticlesRead: Int,
        val averageDailyStudyTime: Int,
        val consistencyScore: Double
    )

    /**
     * For primary, secondary, college and university exactly one of predictedDivision and
     * predictedGPA is non-empty, while the generic branch leaves both empty.
     */
    data class PerformancePrediction(
        val level: String,
        val predictedDivision: String,
        val predictedGPA: String,
        val probability: Double,
        val message: String,
        val recommendations: List<String>
    )
    
    /**
     * Per-band intermediate that stays private; its result is copied into predictedDivision or
     * predictedGPA depending on the level.
     */
    private data class Prediction(
        val result: String,
        val probability: Double,
        val message: String,
        val recommendations: List<String>
    )
}
