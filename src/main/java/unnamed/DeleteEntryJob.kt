/*
 * Deletes an entry, cancels its tagged reminder work, then calls onDismiss.
 */
package unnamed

import android.content.Context
import androidx.work.WorkManager

internal suspend fun deleteEntryJob(
    repository: TimetableRepository,
    context: Context,
    entry: TimetableEntry2,
    onDismiss: () -> Unit
) {

    repository.deleteEntry(context, entry.id)
    // saveEntryJob adds this same tag to the entry's reminder request.
    WorkManager.getInstance(context).cancelAllWorkByTag("timetable_reminder_" + entry.id)
    onDismiss()
}
