/*
 * Runs the timetable's save, load and delete jobs directly against TimetableRepository. It checks
 * the entries that come back and the reminder work each entry leaves in WorkManager. Beyond the
 * single-entry round trip, it checks that a second signed-in account sees none of the first one's
 * entries. It also checks that a guest under another ANDROID_ID, with a cleared local cache, sees
 * none either, and that a reload filters by day and type and orders by start time.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The timetable's save, reload and delete jobs as the screen runs them, over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimetableRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // Each test gets a fresh test WorkManager, so getInstance works and the reminder jobs
        // enqueue into it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    /**
     * Returns what loadEntriesJob's callback delivered, or an empty list if it never called back.
     */
    private fun load(day: WeekDay, type: TimetableType): List<TimetableEntry2> = runBlocking {
        var loaded: List<TimetableEntry2> = emptyList()
        loadEntriesJob(TimetableRepository(), context, day, type) { loaded = it }
        loaded
    }

    /**
     * Cancelled work stays listed with state CANCELLED, so only ENQUEUED work counts as a live
     * reminder.
     */
    private fun reminders(id: String) =
        WorkManager.getInstance(context).getWorkInfosByTag("timetable_reminder_$id").get()
            .filter { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun savedEntryComesBackAfterReloadWithItsReminderAndGoesOnDelete() = runBlocking {
        var closed = false
        var reloaded = false
        val entry = TimetableEntry2(type = "SCHOOL", dayOfWeek = "TUESDAY", startTime = "10:00", endTime = "11:00",
            title = "Hisabati", location = "Darasa 3", reminderMinutesBefore = 15)
        // Both callbacks are expected to have run by the time saveEntryJob returns.
        saveEntryJob(context, TimetableRepository(), entry, { closed = true }, { reloaded = true })
        assertTrue(closed && reloaded)

        // single() fails on zero or several entries, so this also checks that the save did not
        // duplicate.
        val saved = load(WeekDay.TUESDAY, TimetableType.SCHOOL).single()
        assertEquals("Hisabati", saved.title)
        assertEquals("Darasa 3", saved.location)
        assertEquals(1, reminders(saved.id).size)

        var dismissed = false
        deleteEntryJob(TimetableRepository(), context, saved) { dismissed = true }
        assertTrue(dismissed)
        assertEquals(emptyList<TimetableEntry2>(), load(WeekDay.TUESDAY, TimetableType.SCHOOL))
        assertEquals(0, reminders(saved.id).size)
    }

    @Test
    fun anotherAccountOnTheDeviceSeesNoneOfTheFirstOnesEntries() = runBlocking {
        // nanoTime in the address keeps each sign-up unique, because a repeated e-mail fails as
        // already in use.
        AuthRepository.signUpWithEmail("ratiba${System.nanoTime()}@example.com", "siri1234").getOrThrow()
        TimetableRepository().saveEntry(TimetableEntry2(type = "HOME", dayOfWeek = "FRIDAY", startTime = "16:00", title = "Kusoma"), context)
        assertEquals(1, load(WeekDay.FRIDAY, TimetableType.HOME).size)

        // Signing up the second account also makes it the current user.
        AuthRepository.signUpWithEmail("ratiba${System.nanoTime()}@example.com", "siri1234").getOrThrow()
        assertEquals(emptyList<TimetableEntry2>(), load(WeekDay.FRIDAY, TimetableType.HOME))
        AuthRepository.signOut()
    }

    @Test
    fun aGuestOnAnotherPhoneOfTheSameBuildSeesNoneOfTheFirstGuestsEntries() = runBlocking {
        AuthRepository.signOut()
        AppContextHolder.appContext = context
        // Guest entries are expected to be tied to ANDROID_ID; changing it below is what stands
        // for the second phone.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        TimetableRepository().saveEntry(TimetableEntry2(type = "HOME", dayOfWeek = "SUNDAY", startTime = "09:00", title = "Marudio"), context)
        assertEquals(1, load(WeekDay.SUNDAY, TimetableType.HOME).size)

        // The other phone has its own id and none of the first one's cache.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        context.getSharedPreferences("elimika_timetable_cache", Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals(emptyList<TimetableEntry2>(), load(WeekDay.SUNDAY, TimetableType.HOME))
    }

    @Test
    fun reloadShowsOnlyTheChosenDayAndTypeInStartTimeOrder() = runBlocking {
        val repository = TimetableRepository()
        for ((day, type, start) in listOf(
            Triple("WEDNESDAY", "HOME", "14:00"), Triple("WEDNESDAY", "HOME", "07:30"),
            Triple("WEDNESDAY", "SCHOOL", "09:00"), Triple("THURSDAY", "HOME", "06:00"),
        )) {
            repository.saveEntry(TimetableEntry2(type = type, dayOfWeek = day, startTime = start, title = "Kazi $start"), context)
        }
        // 14:00 was saved before 07:30, so this order comes from the reload, and the SCHOOL and
        // THURSDAY entries must be left out.
        assertEquals(listOf("07:30", "14:00"), load(WeekDay.WEDNESDAY, TimetableType.HOME).map { it.startTime })
    }
}
