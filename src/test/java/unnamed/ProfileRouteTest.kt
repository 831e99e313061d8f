/*
 * Opens the profile route through showAccountRoutes, which returns the nav controller so each test
 * can read the current route after a tap. The @Before step fixes the language and signs out, so
 * every test starts as a guest unless it signs up itself. The tests cover three paths: the guest
 * prompt leading to the auth route, a seeded profile with logout behind a Cancel/Sign Out dialog,
 * and account deletion behind a Ghairi/Futa dialog. Each confirmation is cancelled once first, and
 * the test checks that the current user is unchanged before confirming.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile route: a guest is asked to sign in; a user sees the stored profile and logs out after confirming. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileRouteTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun english() {
        Localizer.languageState.value = "en"
        // Without this, a user still signed in from an earlier test would skip the guest path.
        AuthRepository.signOut()
    }

    /**
     * Polls for up to five seconds; the substring match also finds text that sits inside a longer
     * label.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aGuestIsSentToSignIn() {
        // No account exists at this point, so the route must show the sign-in prompt.
        val nav = compose.showAccountRoutes("profile")
        compose.onNodeWithText("Ingia kwenye Akaunti ya Elimika").assertExists()
        compose.onNodeWithText("Create Account / Login").performClick()
        compose.waitForIdle()
        assertEquals("auth", nav.currentDestination?.route)
    }

    @Test
    fun theStoredProfileShowsAndLogoutAsksFirst() {
        val user = runBlocking { AuthRepository.signUpWithEmail("amina.said@example.com", "siri123").getOrThrow() }
        runBlocking {
            // Only the profile fields are seeded; the email shown on screen comes from the
            // signed-up account.
            FirebaseFirestore.getInstance().collection("users").document(user.uid)
                .set(mapOf("fullName" to "Amina Said", "schoolName" to "Tabora Girls", "educationLevel" to "FORM_FOUR"), SetOptions.merge()).await()
        }
        val nav = compose.showAccountRoutes("profile")
        waitForText("Amina Said")
        compose.onNodeWithText("amina.said@example.com").assertExists()
        // The school is matched as a substring because it is displayed inside a longer line of
        // text.
        compose.onNodeWithText("Tabora Girls", substring = true).assertExists()
        compose.onNodeWithText("Mfululizo (Streak)").assertExists()

        compose.onNodeWithText("Toka kwenye Akaunti").performScrollTo().performClick()
        // Cancelling must leave the same uid signed in, which the next assertion checks.
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(user.uid, AuthRepository.currentUser.value?.uid)

        compose.onNodeWithText("Toka kwenye Akaunti").performScrollTo().performClick()
        // Confirming signs out and sends navigation back to the home route.
        compose.onNodeWithText("Sign Out").performClick()
        compose.waitForIdle()
        assertNull(AuthRepository.currentUser.value)
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun deletingTheAccountRemovesItsProfileAndItsSignIn() {
        val user = runBlocking { AuthRepository.signUpWithEmail("futa.mimi@example.com", "siri123").getOrThrow() }
        // No profile document is seeded here, so deletion must succeed with only the signed-up
        // account behind it.
        val nav = compose.showAccountRoutes("profile")
        compose.onNodeWithText("Futa Akaunti").performClick()
        compose.onNodeWithText("Ghairi").performClick()
        compose.waitForIdle()
        assertEquals(user.uid, AuthRepository.currentUser.value?.uid)

        compose.onNodeWithText("Futa Akaunti").performClick()
        // The exact match on "Futa" picks the confirm button and not the "Futa Akaunti" entry,
        // because the default match is not a substring match.
        compose.onNodeWithText("Futa").performClick()
        // Deletion finishes asynchronously, so the test polls for the home route's text rather
        // than relying on an idle wait.
        waitForText("route home")
        assertEquals("home", nav.currentDestination?.route)
        assertNull(AuthRepository.currentUser.value)
        // The users/{uid} document must no longer exist.
        assertEquals(false, runBlocking { FirebaseFirestore.getInstance().collection("users").document(user.uid).get().await() }.exists())
        // Signing in again with the same credentials must fail, which shows the auth account was
        // removed and not just the session.
        assertTrue(runBlocking { AuthRepository.signInWithEmail("futa.mimi@example.com", "siri123") }.isFailure)
    }
}
