/*
 * Checks AuthRepository's email and phone sign-up, sign-in and sign-out against the Firestore
 * "users" collection, reading each profile document back by the user's uid. Suspend calls run
 * inside runBlocking and Firestore tasks are awaited before anything is asserted. Each test signs
 * out at set points, so the sign-in that follows starts with no current user.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up, sign-in and sign-out through AuthRepository, with the Firebase stand-ins behind it. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    /**
     * Profiles are keyed by uid, so the document read here is the one the repository wrote at
     * sign-up.
     */
    private val users = FirebaseFirestore.getInstance().collection("users")

    private suspend fun profile(uid: String) = users.document(uid).get().await()

    @Test
    fun emailSignUpCreatesTheProfileOnceAndLaterSignInsKeepEdits() = runBlocking {
        // The input has surrounding spaces and capitals, and the stored email is expected trimmed
        // and lowercased.
        val user = AuthRepository.signUpWithEmail(" Asha.Mwita@Example.com ", "siri123").getOrThrow()
        assertEquals(user, AuthRepository.currentUser.value)
        val created = profile(user.uid)
        assertEquals("asha.mwita@example.com", created.getString("email"))
        assertEquals("STUDENT", created.getString("userRole"))
        assertEquals(false, created.getBoolean("profileCompleted"))

        // The user completes the profile, then signs out and in again.
        users.document(user.uid).set(mapOf("fullName" to "Asha Mwita", "profileCompleted" to true), SetOptions.merge()).await()
        AuthRepository.signOut()
        val again = AuthRepository.signInWithEmail("asha.mwita@example.com", "siri123").getOrThrow()
        assertEquals(user.uid, again.uid)
        val kept = profile(user.uid)
        assertEquals("Asha Mwita", kept.getString("fullName"))
        assertEquals(true, kept.getBoolean("profileCompleted"))
        // Equal createdAt values show that a later sign-in neither rewrites the creation time nor
        // overwrites the fields merged in by the user.
        assertEquals(created.getLong("createdAt"), kept.getLong("createdAt"))

        // After trimming and lowercasing, this address names the existing account, so the sign-up
        // must fail.
        assertTrue(AuthRepository.signUpWithEmail("ASHA.MWITA@example.com", "other12").isFailure)
    }

    @Test
    fun tanzanianPhoneNumberSignsInAsItsLogin() = runBlocking {
        // "0754 321-987" loses its spaces and hyphen, and the leading 0 becomes 255, giving
        // 255754321987; those digits form the login email's local part.
        val user = AuthRepository.signUpWithEmail("0754 321-987", "namba12").getOrThrow()
        assertEquals("255754321987@accounts.example", user.email)
        val created = profile(user.uid)
        assertEquals("255754321987", created.getString("phone"))
        // A phone sign-up stores an empty email field and uses the normalised digits as both phone
        // and displayName.
        assertEquals("", created.getString("email"))
        assertEquals("255754321987", created.getString("displayName"))

        AuthRepository.signOut()
        // The international form names the same account.
        assertEquals(user.uid, AuthRepository.signInWithEmail("+255754321987", "namba12").getOrThrow().uid)
        assertEquals("255754321987", profile(user.uid).getString("phone"))
    }

    @Test
    fun wrongPasswordAndUnknownUserFailAndSignOutClearsTheUser() = runBlocking {
        AuthRepository.signUpWithEmail("juma@example.com", "nenosiri").getOrThrow()
        AuthRepository.signOut()
        assertNull(AuthRepository.currentUser.value)

        val wrong = AuthRepository.signInWithEmail("juma@example.com", "makosa")
        assertTrue(wrong.isFailure)
        // The exact message carried by the failure is compared, so a changed wording breaks this
        // test.
        assertEquals("The password is invalid or the user does not have a password.", wrong.exceptionOrNull()?.message)
        assertTrue(AuthRepository.signInWithEmail("0799 000 111", "nenosiri").isFailure)
        // Token sign-in fails here as well, and none of the failed attempts sets a current user.
        assertTrue(AuthRepository.signInWithToken("google-id-token").isFailure)
        assertNull(AuthRepository.currentUser.value)
    }
}
