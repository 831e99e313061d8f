/*
 * Stores focus-mode settings in a DataStore file named "focus_mode" and reads them back as
 * FocusModePreferences snapshots, filling in defaults for missing keys. Writes run inside
 * DataStore edit transactions, and reads take the first emission of the mapped flow. The session
 * methods combine stored values with the current wall clock. When notification policy access is
 * granted, they also switch the system interruption filter: endFocusSession sets it to
 * priority-only and recordStudyTime sets it back to all. recordStudyTime also passes elapsed
 * minutes to GamificationManager, and both session methods return failures as a Result instead of
 * throwing.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

/**
 * System-wide Focus Mode for study sessions
 * Supports Do Not Disturb integration
 */
object FocusModePrefs {
    /**
     * These strings are the persisted key names, so renaming one leaves any previously stored
     * value unreachable.
     */
    internal val FOCUS_MODE_ENABLED = booleanPreferencesKey("focus_mode_enabled")
    internal val FOCUS_START_TIME = longPreferencesKey("focus_start_time")
    internal val FOCUS_DURATION = intPreferencesKey("focus_duration_minutes")
    internal val AUTO_ENABLE_DND = booleanPreferencesKey("auto_enable_dnd")
    internal val BLOCK_SOCIAL_APPS = booleanPreferencesKey("block_social_apps")
    internal val TOTAL_FOCUS_TIME = longPreferencesKey("total_focus_time_minutes")
    
    
    /**
     * The delegate gives one DataStore per process for this file, and every read and write here
     * goes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "focus_mode")
    
    /**
     * Check if notification policy access is granted (required for DND)
     */
    fun isDndAccessGranted(context: Context): Boolean {
        // setInterruptionFilter throws SecurityException without this access, so the DND paths
        // below check it first.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.isNotificationPolicyAccessGranted
    }
    
    suspend fun updateFocusSettings(
        context: Context,
        enabled: Boolean? = null,
        autoDnd: Boolean? = null,
        isSocialBlocked: Boolean? = null
    ) {
        // A null enabled leaves FOCUS_MODE_ENABLED untouched. The other two arguments go to
        // ApplyDndSettings, and its result is applied to the same prefs inside this one
        // transaction.
        context.dataStore.edit { prefs ->
            enabled?.let { prefs[FOCUS_MODE_ENABLED] = it }
            ApplyDndSettings(autoDnd, isSocialBlocked)(prefs)
        }
    }
    
    fun getPreferencesFlow(context: Context): Flow<FocusModePreferences> {
        // Missing keys fall back to defaults: disabled, start 0, 60 minutes, no DND, no blocking
        // and zero total time.
        return context.dataStore.data.map { prefs ->
            FocusModePreferences(
                isEnabled = prefs[FOCUS_MODE_ENABLED] ?: false,
                startTime = prefs[FOCUS_START_TIME] ?: 0L,
                durationMinutes = prefs[FOCUS_DURATION] ?: 60,
                autoEnableDnd = prefs[AUTO_ENABLE_DND] ?: false,
                blockSocialApps = prefs[BLOCK_SOCIAL_APPS] ?: false,
                totalFocusTime = prefs[TOTAL_FOCUS_TIME] ?: 0L
            )
        }
    }
    
    /**
     * Get remaining focus time in milliseconds
     */
    suspend fun getRemainingFocusMillis(context: Context): Long {
        // first() suspends until DataStore emits its current snapshot and then stops collecting.
        val prefs = getPreferencesFlow(context).first()
        if (!prefs.isEnabled) return 0L
        
        val now = System.currentTimeMillis()
        // With startTime 1,000,000 and 60 minutes, endTime is 1,000,000 + 3,600,000 = 4,600,000.
        val endTime = prefs.startTime + (prefs.durationMinutes * 60 * 1000)
        val remaining = endTime - now
        
        // A session already past its end yields 0, not a negative value.
        return if (remaining < 0) 0L else remaining
    }
    
    suspend fun endFocusSession(context: Context, sessionDuration: Long, autoDndSystem: Boolean): Result<Unit> {
        return try {
            // The edit runs before the filter change, so if the write throws, the filter is left
            // alone and a failure is returned.
            context.dataStore.edit(DndSettingsWriter(sessionDuration, autoDndSystem))
            
            // Enable system DND (priority only)
            if (autoDndSystem && isDndAccessGranted(context)) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun recordStudyTime(context: Context, userId: String?): Result<Unit> {
        return try {
            val prefs = getPreferencesFlow(context).first()
            var sessionDuration = 0L
            
            // Record session if focus mode was active
            if (prefs.isEnabled) {
                val now = System.currentTimeMillis()
                // Integer division truncates, so 125,000 ms elapsed gives 2 minutes; a clock
                // earlier than startTime gives 0.
                sessionDuration = ((now - prefs.startTime) / 60000).coerceAtLeast(0L) // minutes
                
                // The minutes are wrapped in a LongRef for updateFocusTime, whose return value is
                // the transform this edit applies.
                context.dataStore.edit(updateFocusTime(Ref.LongRef().also { it.element = sessionDuration }))
                
                // Record to gamification system
                if (userId != null) {
                    // Gamification errors are only logged here, so the stored focus time stays
                    // written and the DND restore below still runs.
                    try {
                        GamificationManager.recordStudySession(userId, sessionDuration.toInt())
                        
                        // Award points based on duration
                        if (sessionDuration >= 30) { // 30+ minutes deserves points
                            // 90 minutes gives 15 points, 45 gives 5, and 29 skips this block
                            // entirely.
                            val points = when {
                                sessionDuration >= 60 -> 15 // 1+ hour = 15 points
                                else -> 5 // 30+ minutes = 5 points
                            }
                            GamificationManager.addPoints(context, userId, points)
                        }
                    } catch (e: Exception) {
                        Log.e("FocusMode", "Failed to record study time: ${e.message}")
                    }
                }
            }
            
            // Restore normal notifications if DND was enabled automatically
            if (prefs.autoEnableDnd && isDndAccessGranted(context)) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
