/*
 * Drives the timetable route through its add, edit and delete dialogs by their labels. After each
 * step it checks the listed entry, the repository's cache and the enqueued reminder work. A second
 * test saves with no subject chosen and expects the error text, with nothing cached and no
 * reminder.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The timetable route: an entry added in the dialog is listed with its weekly reminder, edited in place, and deleting it cancels that. */
@RunWith(RobolectricTestRunner::class)
class TimetableScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    /**
     * All timetable reminders share this tag; only ENQUEUED work counts, since cancelled work
     * stays listed.
     */
    private fun reminders() = WorkManager.getInstance(context).getWorkInfosByTag("timetable_reminders").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    @Suppress("UNCHECKED_CAST")
    private fun open() = compose.openRoute("timetable") { TimetableRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

    private fun save() {
        // The save button may lie below the visible part of the dialog, so the scrollable node
        // holding it is scrolled to it first. performScrollToNode fails if no such node exists.
        compose.onNode(hasScrollAction() and androidx.compose.ui.test.hasAnyDescendant(hasText("Hifadhi"))).performScrollToNode(hasText("Hifadhi"))
        compose.onNodeWithText("Hifadhi").performClick()
    }

    @Test
    fun anEntryAddedInTheDialogIsListedWithItsReminderEditedInPlaceAndDeletingItCancelsTheReminder() {
        open()
        compose.onNodeWithText("Hakuna Shughuli").assertExists()
        compose.onNodeWithContentDescription("Ongeza ratiba").performClick()
        compose.onNodeWithText("Chagua Somo").performClick()
        compose.onNodeWithText("Kemia").performClick()
        compose.onNodeWithText("Somo: Kemia").assertExists()
        save()
        // No times were picked, so 08:00 - 09:00 is the form's default slot.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("08:00 - 09:00").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, reminders().size)

        // Editing keeps the entry and its one reminder.
        compose.onNodeWithText("Kemia").performClick()
        compose.onNodeWithText("Hariri").performClick()
        compose.onNodeWithText("Somo: Kemia").performClick()
        compose.onNodeWithText("Fizikia").performClick()
        save()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Fizikia").fetchSemanticsNodes().isNotEmpty() }
        // The cache holds only the edited entry, so editing replaced the entry rather than adding
        // one.
        assertEquals(listOf("Fizikia"), TimetableRepository().getCachedEntries(context).map { it.title })
        // Still exactly one reminder: the edit did not enqueue a second one next to the first.
        assertEquals(1, reminders().size)

        compose.onNodeWithText("Fizikia").performClick()
        compose.onNodeWithContentDescription("Futa").performClick()
        // Deleting needs this confirmation in a second dialog.
        compose.onNodeWithText("Ndiyo, Futa").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Hakuna Shughuli").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, reminders().size)
    }

    @Test
    fun anEntryWithoutASubjectIsRefused() {
        open()
        compose.onNodeWithContentDescription("Ongeza ratiba").performClick()
        save()
        // The refusal shows in the form, and neither a cached entry nor a reminder may have been
        // created.
        compose.onNodeWithText("Tafadhali weka jina la somo").assertExists()
        assertEquals(0, reminders().size)
        assertEquals(emptyList<TimetableEntry2>(), TimetableRepository().getCachedEntries(context))
    }
}
