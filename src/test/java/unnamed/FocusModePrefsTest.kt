package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Focus mode's remaining time: a started session counts down from its length, a stopped one reports 0. */
@RunWith(RobolectricTestRunner::class)
class FocusModePrefsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aStartedSessionCountsDownAndAStoppedOneHasNoTimeLeft() = runBlocking {
        assertEquals(0L, FocusModePrefs.getRemainingFocusMillis(context))

        // The screen's start button calls endFocusSession with the chosen minutes.
        assertTrue(FocusModePrefs.endFocusSession(context, 25L, false).isSuccess)
        val remaining = FocusModePrefs.getRemainingFocusMillis(context)
        assertTrue("remaining $remaining", remaining in (25 * 60_000L - 5_000L)..(25 * 60_000L))

        // Stopping records the (under a minute) session and turns focus mode off.
        assertTrue(FocusModePrefs.recordStudyTime(context, null).isSuccess)
        assertEquals(0L, FocusModePrefs.getRemainingFocusMillis(context))
        val prefs = FocusModePrefs.getPreferencesFlow(context).first()
        assertEquals(false, prefs.isEnabled)
        assertEquals(0L, prefs.totalFocusTime)
    }
}
