/*
 * Turns a GamificationAction into a point amount, using fixed per-action constants or values
 * scaled by the amount the action carries.
 */
package com.dortevio.elimika.data.models

object PointsSystem {

    fun getPointsForAction(action: GamificationAction): Int {
        // The when is exhaustive over the sealed class, so a new action will not compile until it
        // is mapped here. Streaks scale linearly, so 3 days gives 15 points. Study time uses
        // integer division, so 25 minutes gives 2 points and 9 minutes gives 0.
        return when (action) {
            is GamificationAction.CompletePaper -> {
                // Topics are matched by exact, case-sensitive string. "Mocks" gives 15, while
                // "Past Papers" and any unmatched topic both give 10.
                when {
                    action.topic == "NECTA Exams" -> COMPLETE_NECTA
                    action.topic == "Mocks"       -> COMPLETE_MOCK
                    action.topic == "Past Papers"  -> COMPLETE_PAPER
                    else                           -> COMPLETE_PAPER
                }
            }
            is GamificationAction.DownloadPdf  -> DOWNLOAD_PDF
            is GamificationAction.BookmarkPost -> BOOKMARK_POST
            is GamificationAction.MaintainStreak -> action.days * DAILY_STREAK
            // one point per 10 minutes studied
            is GamificationAction.StudyTime    -> action.minutes / 10
        }
    }

    // Points constants
    const val COMPLETE_PAPER    = 10
    const val COMPLETE_NECTA    = 20
    const val COMPLETE_MOCK     = 15
    const val DOWNLOAD_PDF      = 2
    const val BOOKMARK_POST     = 1
    const val DAILY_STREAK      = 5
    const val STUDY_10_MINUTES  = 1
}
