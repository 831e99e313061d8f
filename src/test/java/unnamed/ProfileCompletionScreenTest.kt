/*
 * Drives ProfileCompletionScreen against a newly signed-up account whose users document is seeded
 * with a name and a school. First it clears the name and taps Save, checking that onComplete never
 * fires and that profileCompleted stays false. Then it edits every field and checks that the
 * stored document holds the new values. Data goes in through a direct Firestore write, passes
 * through the screen's own load and save, and is checked with a direct Firestore read, so the
 * assertions test what was stored rather than what the UI shows.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the profile through ProfileCompletionScreen: it loads users/{uid} and saves the edit (role and level picked from their menus) back. */
@RunWith(RobolectricTestRunner::class)
class ProfileCompletionScreenTest {
    /**
     * Order 0 makes this the outer rule: its setup runs before the compose rule's and its teardown
     * runs after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun loadedProfileIsEditedAndSavedButABlankNameIsRefused() {
        // Save, Full name and School are found by their English labels, so the language is fixed
        // first; the role and level menus are still matched by their Swahili texts.
        Localizer.languageState.value = "en"
        // getOrThrow ends the test here if sign-up fails, instead of failing later on a missing
        // user.
        val user = runBlocking { AuthRepository.signUpWithEmail("neema@example.com", "siri123").getOrThrow() }
        val doc = FirebaseFirestore.getInstance().collection("users").document(user.uid)
        // The merge keeps any fields already in the document rather than replacing the whole
        // document with these two.
        runBlocking { doc.set(mapOf("fullName" to "Neema Juma", "schoolName" to "Azania"), SetOptions.merge()).await() }
        // Counts onComplete calls: it must stay 0 after the refused save and reach exactly 1 after
        // the valid one.
        var completed = 0
        compose.setContent { MaterialTheme { ProfileCompletionScreen(onComplete = { completed++ }) } }
        // The seeded name only appears once the screen's asynchronous load of the document
        // finishes; editing before that would act on fields that are not filled yet.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Neema Juma")).fetchSemanticsNodes().isNotEmpty() }

        // A blank name is refused: nothing is written.
        compose.onNodeWithText("Neema Juma").performTextClearance()
        // Save may sit below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(0, completed)
        // The check needs the field present with the value false; an absent field reads as null
        // and would fail it.
        assertEquals(false, runBlocking { doc.get().await() }.getBoolean("profileCompleted"))

        // With its value cleared, the name field is now found by its label text rather than by its
        // content.
        compose.onNodeWithText("Full name").performTextInput("Neema Mushi")
        compose.onNodeWithText("Azania").performTextClearance()
        // Like the name field, the emptied school field is found through its label.
        compose.onNodeWithText("School").performTextInput("Kibaha")
        // The menus open through their anchor's click action: a touch injected here does not reach it.
        compose.onNodeWithText("Jukumu").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // Choosing this item is what the save must store as userRole TEACHER.
        compose.onNodeWithText("Mwalimu").performClick()
        compose.onNodeWithText("Kiwango cha Elimu").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // This level item must be stored as educationLevel FORM_3_4.
        compose.onNodeWithText("Kidato cha 3 - 4 (CSEE)").performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Polls for up to five seconds until the callback has run once, since the save completes
        // asynchronously.
        compose.waitUntil(5_000) { completed == 1 }

        val saved = runBlocking { doc.get().await() }
        assertEquals("Neema Mushi", saved.getString("fullName"))
        assertEquals("Kibaha", saved.getString("schoolName"))
        assertEquals("TEACHER", saved.getString("userRole"))
        assertEquals("FORM_3_4", saved.getString("educationLevel"))
        assertTrue(saved.getBoolean("profileCompleted") == true)
        // The email was never typed on this screen, yet it must still be in the document after the
        // save.
        assertEquals("neema@example.com", saved.getString("email"))
    }
}
