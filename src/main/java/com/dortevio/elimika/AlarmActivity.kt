/*
 * onCreate lets the window show over the lock screen and turn the screen on. It then starts sound
 * and vibration as the launching intent's extras ask and shows the call-style screen. stopAlarm
 * ends both, and onDestroy calls it so neither outlives the activity.
 */
package com.dortevio.elimika

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.AlarmActionHandler
import unnamed.AlarmWindowUtils
import unnamed.CallStyleAlarmScreen
import unnamed.ElimikaTheme

/**
 * The full-screen reading alarm that ReadingReminderReceiver opens: shows the reminder message over
 * the lock screen and rings and vibrates as the reminder asks, until dismiss (AlarmActionHandler 0)
 * or snooze (AlarmActionHandler 1).
 */
class AlarmActivity : ComponentActivity() {
    /**
     * Set only when the sound extra is true (the default). Null means there is nothing to stop.
     */
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 27 and up use the activity-level helpers. Older releases get the same effect from
        // window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            AlarmWindowUtils.showWhenLocked(this)
            AlarmWindowUtils.turnScreenOn(this)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val message = intent.getStringExtra("message") ?: "Ni wakati wa kusoma!"
        if (intent.getBooleanExtra("sound", true)) {
            // getRingtone can return null, hence the safe call on play.
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            ringtone?.play()
        }
        if (intent.getBooleanExtra("vibrate", true)) {
            // The pattern starts at once, vibrates 800 ms and then pauses 800 ms.
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Repeats from index 0 until stopAlarm.
            vibrator?.vibrate(longArrayOf(0, 800, 800), 0)
        }
        setContent {
            ElimikaTheme {
                CallStyleAlarmScreen(
                    message,
                    { AlarmActionHandler(this, 0).invoke() },
                    { AlarmActionHandler(this, 1).invoke() }
                )
            }
        }
    }

    /** Silences the ringtone and the vibration. */
    fun stopAlarm() {
        ringtone?.stop()
        vibrator?.cancel()
    }

    override fun onDestroy() {
        // stopAlarm runs before super, so sound and vibration also stop when the activity is
        // destroyed without a button press.
        stopAlarm()
        super.onDestroy()
    }
}
