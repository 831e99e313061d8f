/*
 * Saves a timetable entry and, if its reminder is on, schedules one WorkManager job to run before
 * the entry's next start. The repository returns the stored id, which goes into a copy of the
 * entry and then into the worker's input data, both tags and the unique work name. Toasts report
 * the start, success and failure of the save. On success onDismiss runs before onSaved; on failure
 * neither runs.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortevio.elimika.data.timetable.TimetableReminderWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal suspend fun saveEntryJob(
    context: Context,
    repository: TimetableRepository,
    newEntry: TimetableEntry2,
    onDismiss: () -> Unit,
    onSaved: () -> Unit
) {

    Toast.makeText(context, "Inahifadhi...", Toast.LENGTH_SHORT).show()
    // Any exception thrown by the save becomes the failure toast; on success the returned value is
    // the id used from here on.
    runCatching { repository.saveEntry(newEntry, context) }
        .onSuccess { newId ->
            val entryWithId = newEntry.copy(id = newId)
            if (entryWithId.reminderEnabled) {
                // dayOfWeek must be the exact name of a WeekDay constant, since valueOf throws
                // otherwise.
                val day = WeekDay.valueOf(entryWithId.dayOfWeek)
                // startTime is read as "HH:mm"; for example "08:30" gives hour 8 and minute 30.
                val parts = entryWithId.startTime.split(":")
                val time = TimeOfDay(parts[0].toInt(), parts[1].toInt())
                val minutesBefore = entryWithId.reminderMinutesBefore
                val now = Calendar.getInstance()
                // Next occurrence of the entry's weekday and start time, moved back by the
                // reminder lead time; a moment already past moves to the following week
                val reminderTime = Calendar.getInstance()
                // Setting DAY_OF_WEEK stays within the current week, so the result can land before
                // today; the check below moves it forward.
                reminderTime.set(
                    Calendar.DAY_OF_WEEK,
                    when (day) {
                        WeekDay.SUNDAY -> Calendar.SUNDAY
                        WeekDay.MONDAY -> Calendar.MONDAY
                        WeekDay.TUESDAY -> Calendar.TUESDAY
                        WeekDay.WEDNESDAY -> Calendar.WEDNESDAY
                        WeekDay.THURSDAY -> Calendar.THURSDAY
                        WeekDay.FRIDAY -> Calendar.FRIDAY
                        WeekDay.SATURDAY -> Calendar.SATURDAY
                    }
                )
                reminderTime.set(Calendar.HOUR_OF_DAY, time.hour)
                reminderTime.set(Calendar.MINUTE, time.minute)
                reminderTime.set(Calendar.SECOND, 0)
                reminderTime.set(Calendar.MILLISECOND, 0)
                // Subtracting only after the day and time are set lets the lead time cross
                // midnight, for example Monday 00:10 minus 30 minutes gives Sunday 23:40.
                reminderTime.add(Calendar.MINUTE, -minutesBefore)
                // Example: a Monday 08:00 entry with 15 minutes lead gives Monday 07:45; if it is
                // now Monday 09:00, that moment is past and becomes next Monday 07:45.
                if (reminderTime.timeInMillis < now.timeInMillis) {
                    reminderTime.add(Calendar.WEEK_OF_YEAR, 1)
                }
                // The delay is measured against a second, later clock reading, so it can come out
                // slightly negative, and then no work is enqueued.
                val delay = reminderTime.timeInMillis - System.currentTimeMillis()
                if (delay >= 0L) {
                    val inputData = workDataOf(
                        "entryId" to entryWithId.id,
                        "title" to entryWithId.title,
                        "description" to entryWithId.description,
                        "startTime" to entryWithId.startTime,
                        "location" to entryWithId.location
                    )
                    // The shared tag covers every timetable reminder, while the per-entry tag is
                    // the one deleteEntryJob cancels.
                    val request = OneTimeWorkRequestBuilder<TimetableReminderWorker>()
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .addTag("timetable_reminders")
                        .addTag("timetable_reminder_" + entryWithId.id)
                        .build()
                    // With REPLACE under a per-entry unique name, saving the same id again swaps
                    // the old reminder for the new one instead of adding a second.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "timetable_reminder_${entryWithId.id}",
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                }
            }
            // onDismiss closes the dialog before onSaved triggers the reload.
            Toast.makeText(context, "Ratiba imehifadhiwa!", Toast.LENGTH_SHORT).show()
            onDismiss()
            onSaved()
        }
        .onFailure { error ->
            Toast.makeText(context, "Kosa: ${error.message}", Toast.LENGTH_LONG).show()
        }
}
