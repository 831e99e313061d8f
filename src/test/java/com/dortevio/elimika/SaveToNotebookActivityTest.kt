/*
 * Builds SaveToNotebookActivity from an ACTION_SEND text intent, runs the main looper until the
 * activity finishes, and then checks NotebookCache and the latest toast. The subject extra is
 * always set, but the text extra is set only when it is given, so the null case is a share with no
 * body.
 */
package com.dortevio.elimika

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.NotebookCache
import unnamed.StudyNote

/** Text shared from another app lands in the notebook, and the activity closes. */
@RunWith(RobolectricTestRunner::class)
class SaveToNotebookActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun share(text: String?): SaveToNotebookActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Sheria ya Newton")
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        val activity = Robolectric.buildActivity(SaveToNotebookActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper repeatedly because the save may post the work that finishes the
        // activity later. The loop stops on finish or after 5 seconds, and the tests then assert
        // isFinishing themselves.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sharedTextIsSavedAsANoteUnderItsSubject() {
        val activity = share("Nguvu = uzito × mchapuko")

        assertTrue(activity.isFinishing)
        // single() also fails when more than one note exists, so the notebook must hold no earlier
        // notes.
        val note = NotebookCache.loadNotes(app).single()
        assertEquals("Sheria ya Newton", note.title)
        assertEquals("Nguvu = uzito × mchapuko", note.content)
        assertEquals("📝 Imehifadhiwa kwenye Daftari lako la Elimika!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShareWithoutTextSavesNothing() {
        assertTrue(share(null).isFinishing)
        assertEquals(emptyList<StudyNote>(), NotebookCache.loadNotes(app))
    }
}
