/*
 * These are the user events that earn points; getPointsForAction maps every case, reading topic,
 * days or minutes where they are carried.
 */
package com.dortevio.elimika.data.models

sealed class GamificationAction {
    data class CompletePaper(val topic: String) : GamificationAction()
    object DownloadPdf : GamificationAction()
    object BookmarkPost : GamificationAction()
    data class MaintainStreak(val days: Int) : GamificationAction()
    data class StudyTime(val minutes: Int) : GamificationAction()
}
