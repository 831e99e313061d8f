/*
 * Names the counter that a badge's requiredValue is compared against.
 */
package com.dortevio.elimika.data.models

enum class BadgeType {
    PAPERS_COMPLETED,
    STREAK_DAYS,
    STUDY_TIME,
    BOOKMARKS,
    DOWNLOADS,
    SPECIAL
}
