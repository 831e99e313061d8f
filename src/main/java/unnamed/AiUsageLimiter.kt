package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The free plan's daily AI question limit. SendQuestionCoroutine counts a free user's questions in
 * the "elimika_ai_usage" file (usage_date yyyyMMdd, usage_count); a subscriber is not limited.
 */
object AiUsageLimiter {
    /** Questions a free account may ask per day; the AI screen shows "n/5". */
    private const val FREE_DAILY_LIMIT = 5

    /** Today's count; a count saved on an earlier day reads as 0. */
    fun todayUsageCount(context: Context): Int {
        val prefs = context.getSharedPreferences("elimika_ai_usage", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        return if (prefs.getString("usage_date", null) == today) prefs.getInt("usage_count", 0) else 0
    }

    /** True for an active subscription, else while today's count is below the free limit. */
    suspend fun isUnderDailyLimit(context: Context): Boolean {
        if (SubscriptionRepo.hasActiveSubscription()) return true
        return todayUsageCount(context) < FREE_DAILY_LIMIT
    }
}
