/*
 * Pairs a badge with unlock state and progress; 3 of 10 gives progressPercentage 0.3.
 */
package com.dortevio.elimika.data.models

data class Achievement(
    val badge: Badge,
    val unlocked: Boolean,
    val unlockedAt: Long? = null,
    val progress: Int,
    val required: Int
) {
    val progressPercentage: Float
        get() = (progress.toFloat() / required.toFloat()).coerceIn(0f, 1f)
}
