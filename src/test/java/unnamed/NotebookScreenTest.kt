/*
 * Drives the notebook route in Compose on Robolectric, with NotebookCache as the store it reads
 * and writes. One test creates a note in the editor dialog and checks the stored title, the
 * default category and the Markdown shown without its marks. It then taps the card to trigger
 * text-to-speech, searches for text that matches nothing, cancels a delete and finally confirms
 * one. The other test shows that the save button stays disabled without a title. Text fields are
 * found by their placeholder and by their set-text action.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The notebook route: a note written in the editor is stored and listed, read aloud, searched and deleted. */
@RunWith(RobolectricTestRunner::class)
class NotebookScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Suppress("UNCHECKED_CAST")
    private fun open() = compose.openRoute("notebook") { NotebookRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

    @Test
    fun aNoteWrittenInTheEditorIsStoredListedReadAloudAndDeletedAfterConfirming() {
        open()
        // The empty-notebook message is visible before any note exists.
        compose.onNodeWithText("Daftari lako liko wazi").assertExists()

        compose.onNodeWithContentDescription("Dokezo jipya").performClick()
        // Each field is found by its placeholder text together with the set-text action, which
        // tells the title input from the content input.
        compose.onNode(hasSetTextAction() and hasText("Kichwa")).performTextInput("Usanisinuru")
        compose.onNode(hasSetTextAction() and hasText("Maudhui")).performTextInput("Mimea hutumia **mwanga**")
        compose.onNodeWithText("Hifadhi").performClick()
        // The dialog closes once the save returns.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Dokezo Jipya").fetchSemanticsNodes().isEmpty() }

        val stored = NotebookCache.loadNotes(context).single()
        assertEquals("Usanisinuru", stored.title)
        // No category was chosen in the editor, so the note is stored under "Jumla".
        assertEquals("Jumla", stored.category)
        // The Markdown is shown, not its marks.
        compose.onNodeWithText("Mimea hutumia mwanga").assertExists()

        // A tap on the card reads it aloud.
        compose.onNodeWithText("Usanisinuru").performClick()
        compose.waitForIdle()
        // Robolectric's TextToSpeech shadow holds the instance the screen created. Calling onInit
        // with SUCCESS completes initialisation, so the queued text is spoken.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The spoken text is the title, ". ", then the raw content, with the Markdown marks still
        // in it.
        assertEquals("Usanisinuru. Mimea hutumia **mwanga**", tts.lastSpokenText)

        // A search that matches nothing, then back to the note.
        compose.onNode(hasSetTextAction() and hasText("Tafuta madokezo...")).performTextInput("fizikia")
        compose.onNodeWithText("Hakuna madokezo yanayolingana na utafutaji").assertExists()
        // The search field now shows "fizikia", so it is found by that text and cleared to bring
        // the note back.
        compose.onNode(hasSetTextAction() and hasText("fizikia")).performTextClearance()

        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Ghairi").performClick()
        // Ghairi cancels the dialog, and the note is still stored.
        assertEquals(1, NotebookCache.loadNotes(context).size)
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Futa").performClick()
        // After Futa, the test waits for the empty-state message before checking that storage is
        // empty.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Daftari lako liko wazi").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<StudyNote>(), NotebookCache.loadNotes(context))
    }

    @Test
    fun theEditorSavesNothingWithoutATitle() {
        open()
        compose.onNodeWithContentDescription("Dokezo jipya").performClick()
        compose.onNode(hasSetTextAction() and hasText("Maudhui")).performTextInput("bila kichwa")
        // Without a title the save button is disabled, so nothing can reach the cache.
        compose.onNodeWithText("Hifadhi").assertIsNotEnabled()
        assertEquals(emptyList<StudyNote>(), NotebookCache.loadNotes(context))
    }
}
