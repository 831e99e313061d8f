/*
 * Drives the auth route through Compose tests: registering with a phone number, completing the
 * profile, signing in again, and the error texts for empty fields, a wrong password and Google
 * sign-in. ComposeHostRule is ordered before the compose rule. Every test starts in English with
 * no signed-in user. showAccountRoutes returns the nav controller, so tests can assert on the
 * current route as well as on the shown text.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The auth route: register, complete the profile, sign in again; and the errors it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthRouteTest {
    /**
     * The lower order makes this rule wrap the compose rule, so it is in place before any content
     * is set.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun english() {
        // Controls are found by their English labels, so the language is set before anything is
        // shown.
        Localizer.languageState.value = "en"
        // Clears any user left signed in by an earlier test.
        AuthRepository.signOut()
    }

    /**
     * Waits up to 5 s for any node containing the text; the substring match lets a longer error
     * message satisfy a shorter fragment.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun registrationGoesToProfileCompletionThenHomeAndALaterLoginGoesHome() {
        val nav = compose.showAccountRoutes("auth")
        compose.onNodeWithText("Don't have an account? Register").performClick()
        compose.onNodeWithText("Email or Phone number").performTextInput("0712 345 678")
        compose.onNodeWithText("Password").performTextInput("siri123")
        compose.onNodeWithText("Register").performClick()

        // A phone registration signs up 255712345678@accounts.example and opens profile completion.
        waitForText("Full name")
        // Right after a phone registration the route is profile-complete, not home.
        assertEquals("profile-complete", nav.currentDestination?.route)
        val uid = AuthRepository.currentUser.value!!.uid
        // The profile stores the phone normalised: "0712 345 678" becomes "255712345678".
        assertEquals("255712345678", runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }.getString("phone"))
        compose.onNodeWithText("Full name").performTextInput("Juma Hassan")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        waitForText("route home")

        AuthRepository.signOut()
        // NavController must be driven from the main thread, hence runOnUiThread.
        compose.runOnUiThread { nav.navigate("auth") }
        // The international form with a plus sign resolves to the same account, which the uid
        // check at the end confirms.
        compose.onNodeWithText("Email or Phone number").performTextInput("+255712345678")
        compose.onNodeWithText("Password").performTextInput("siri123")
        compose.onNodeWithText("Login").performClick()
        waitForText("route home")
        assertEquals(uid, AuthRepository.currentUser.value?.uid)
    }

    @Test
    fun emptyFieldsAWrongPasswordAndGoogleSignInShowAnErrorAndStayOnAuth() {
        // The result is not checked; the account exists only so that the wrong password fails
        // against a real user.
        runBlocking { AuthRepository.signUpWithEmail("rehema@example.com", "siri123") }
        AuthRepository.signOut()
        val nav = compose.showAccountRoutes("auth")

        // Login with both fields still empty.
        compose.onNodeWithText("Login").performClick()
        waitForText("Please fill all fields")

        compose.onNodeWithText("Email or Phone number").performTextInput("rehema@example.com")
        compose.onNodeWithText("Password").performTextInput("kosa")
        compose.onNodeWithText("Login").performClick()
        waitForText("The password is invalid")

        // Google sign-in reaches the sign-in service stand-in, which cannot verify it.
        compose.onNodeWithText("Continue with Google").performClick()
        waitForText("cannot be verified")
        assertNull(AuthRepository.currentUser.value)
        // None of the three failures leaves the auth route.
        assertEquals("auth", nav.currentDestination?.route)
    }
}
