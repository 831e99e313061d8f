package com.dortevio.elimika.ui

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Data class for app update information.
 */
@StabilityInferred(parameters = 1)
data class AppUpdateInfo(
    val latestVersionCode: Int = 1,
    val latestVersionName: String = "1.0",
    val forceUpdate: Boolean = false,
    val releaseNotes: String = "",
    val downloadUrl: String = ""
)
