package com.dortevio.elimika.ui

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Data class for an app announcement.
 */
@StabilityInferred(parameters = 1)
data class AppAnnouncementInfo(
    val enabled: Boolean = false,
    val title: String = "",
    val message: String = "",
    val actionText: String = "",
    val actionUrl: String = "",
    val isDismissible: Boolean = true
)
