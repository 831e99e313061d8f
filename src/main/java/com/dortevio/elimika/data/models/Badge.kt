/*
 * Defines a fixed catalog of achievement badges as singleton objects of a sealed class. Each badge
 * carries English and Swahili text, an emoji icon, a threshold, and the BadgeType naming the
 * counter that the threshold is measured against. getAllBadges returns the whole catalog in its
 * grouping order: papers, streak, study time, special, bookmarks, downloads. Achievement pairs one
 * of these badges with progress counted in the same units.
 */
package com.dortevio.elimika.data.models

/**
 * The unit of requiredValue follows type: a count of papers, bookmarks or downloads, a number of
 * consecutive days or sessions, or minutes for STUDY_TIME. Apart from object identity, id is the
 * field that tells badges apart, and every id shown here is distinct.
 */
sealed class Badge(
    val id: String,
    val nameEn: String,
    val nameSw: String,
    val descriptionEn: String,
    val descriptionSw: String,
    val icon: String,
    val requiredValue: Int,
    val type: BadgeType
) {
    // ─── Past Papers Badges ───────────────────────────────────────────
    object FirstPaper : Badge(
        id = "first_paper",
        nameEn = "First Step",
        nameSw = "Hatua ya Kwanza",
        descriptionEn = "Complete your first past paper",
        descriptionSw = "Maliza past paper yako ya kwanza",
        icon = "🎯",
        requiredValue = 1,
        type = BadgeType.PAPERS_COMPLETED
    )

    /**
     * With FirstPaper, PaperMaster and PaperLegend this forms a ladder of 1, 10, 50 and 100 on one
     * PAPERS_COMPLETED counter, so a count of 50 meets three of the four thresholds.
     */
    object PaperWarrior : Badge(
        id = "paper_warrior",
        nameEn = "Paper Warrior",
        nameSw = "Shujaa wa Karatasi",
        descriptionEn = "Complete 10 past papers",
        descriptionSw = "Maliza karatasi 10",
        icon = "⚔️",
        requiredValue = 10,
        type = BadgeType.PAPERS_COMPLETED
    )

    object PaperMaster : Badge(
        id = "paper_master",
        nameEn = "Paper Master",
        nameSw = "Bingwa wa Karatasi",
        descriptionEn = "Complete 50 past papers",
        descriptionSw = "Maliza karatasi 50",
        icon = "👑",
        requiredValue = 50,
        type = BadgeType.PAPERS_COMPLETED
    )

    object PaperLegend : Badge(
        id = "paper_legend",
        nameEn = "Paper Legend",
        nameSw = "Mwanafunzi Hodari",
        descriptionEn = "Complete 100 past papers",
        descriptionSw = "Maliza karatasi 100",
        icon = "🏆",
        requiredValue = 100,
        type = BadgeType.PAPERS_COMPLETED
    )

    // ─── Streak Badges ────────────────────────────────────────────────
    object WeekWarrior : Badge(
        id = "week_warrior",
        nameEn = "Week Warrior",
        nameSw = "Shujaa wa Wiki",
        descriptionEn = "Study for 7 days in a row",
        descriptionSw = "Soma siku 7 mfululizo",
        icon = "🔥",
        requiredValue = 7,
        type = BadgeType.STREAK_DAYS
    )

    /**
     * This uses the same STREAK_DAYS counter as WeekWarrior, with a threshold of 30 instead of 7.
     */
    object MonthChampion : Badge(
        id = "month_champion",
        nameEn = "Month Champion",
        nameSw = "Bingwa wa Mwezi",
        descriptionEn = "Study for 30 days in a row",
        descriptionSw = "Soma siku 30 mfululizo",
        icon = "💪",
        requiredValue = 30,
        type = BadgeType.STREAK_DAYS
    )

    // ─── Study Time Badges ────────────────────────────────────────────
    object TimeWizard : Badge(
        id = "time_wizard",
        nameEn = "Time Wizard",
        nameSw = "Mchawi wa Muda",
        descriptionEn = "Study for 50 hours total",
        descriptionSw = "Soma kwa masaa 50 jumla",
        icon = "⏰",
        requiredValue = 3000, // 50 hours in minutes
        type = BadgeType.STUDY_TIME
    )

    /**
     * This shares the STUDY_TIME counter with TimeWizard. Both thresholds are in minutes, the same
     * unit the StudyTime action carries.
     */
    object TimeMaster : Badge(
        id = "time_master",
        nameEn = "Time Master",
        nameSw = "Mtaalamu wa Muda",
        descriptionEn = "Study for 100 hours total",
        descriptionSw = "Soma kwa masaa 100 jumla",
        icon = "⚡",
        requiredValue = 6000, // 100 hours in minutes
        type = BadgeType.STUDY_TIME
    )

    // ─── Special Badges ───────────────────────────────────────────────
    object EarlyBird : Badge(
        id = "early_bird",
        nameEn = "Early Bird",
        nameSw = "Ndege wa Asubuhi",
        descriptionEn = "Study for 5 consecutive mornings",
        descriptionSw = "Soma asubuhi 5 mfululizo",
        icon = "🌅",
        requiredValue = 5,
        type = BadgeType.SPECIAL
    )

    /**
     * This badge has the same SPECIAL type and threshold of 5 as EarlyBird. The type does not say
     * whether mornings or nights are counted, so only id separates the two.
     */
    object NightOwl : Badge(
        id = "night_owl",
        nameEn = "Night Owl",
        nameSw = "Bundi wa Usiku",
        descriptionEn = "Study for 5 consecutive nights",
        descriptionSw = "Soma usiku 5 mfululizo",
        icon = "🦉",
        requiredValue = 5,
        type = BadgeType.SPECIAL
    )

    /**
     * BOOKMARKS and DOWNLOADS each have a single badge, unlike the paper, streak and study-time
     * groups.
     */
    object BookLover : Badge(
        id = "book_lover",
        nameEn = "Book Lover",
        nameSw = "Mpenda Vitabu",
        descriptionEn = "Bookmark 20 posts",
        descriptionSw = "Hifadhi chapisho 20",
        icon = "📚",
        requiredValue = 20,
        type = BadgeType.BOOKMARKS
    )

    object DownloadKing : Badge(
        id = "download_king",
        nameEn = "Download King",
        nameSw = "Mfalme wa Pakua",
        descriptionEn = "Download 30 PDFs",
        descriptionSw = "Pakua PDFs 30",
        icon = "📥",
        requiredValue = 30,
        type = BadgeType.DOWNLOADS
    )

    companion object {
        // A new list of all 12 objects is built on each call. A badge object added to the sealed
        // class appears here only if it is also listed by hand, because nothing derives this list.
        fun getAllBadges(): List<Badge> = listOf(
            FirstPaper, PaperWarrior, PaperMaster, PaperLegend,
            WeekWarrior, MonthChampion,
            TimeWizard, TimeMaster,
            EarlyBird, NightOwl,
            BookLover, DownloadKing
        )
    }
}
