/*
 * Wraps Firebase Authentication for sign-in, sign-up and sign-out, and exposes the signed-in user
 * as a StateFlow. An auth state listener registered in the object's init block keeps that flow
 * current and passes each new uid to SubscriptionRepo. The e-mail flows first run the input
 * through normalizeIdentifier, so a phone number becomes a synthetic address under the
 * accounts.example domain. After any successful sign-in, createUserProfile writes a Firestore
 * users document unless one already exists.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

object AuthRepository {
    private val auth = FirebaseAuth.getInstance()
    /**
     * Seeded with auth.currentUser so the flow has a value before the listener's first callback.
     */
    private val _currentUser = MutableStateFlow(auth.currentUser)
    @JvmStatic
    val currentUser: StateFlow<FirebaseUser?> = _currentUser.asStateFlow()

    init {
        // Listener for signed-in and signed-out states
        auth.addAuthStateListener(FirebaseAuth.AuthStateListener { firebaseAuth ->
            onAuthStateChanged(firebaseAuth)
        })
    }

    /**
     * On sign-out the user, and so the uid handed to SubscriptionRepo.startListening, is null.
     */
    fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        val user = firebaseAuth.currentUser
        _currentUser.value = user
        val uid = user?.uid
        SubscriptionRepo.startListening(uid)
    }

    // E-mails are lowercased; phone numbers become a synthetic e-mail login
    fun normalizeIdentifier(input: String): String {
        val trimmed = input.trim()
        if (trimmed.contains("@")) return trimmed.lowercase()
        
        // Keeps digits and plus signs, so "0712 345 678" becomes "0712345678", and the
        // leading-zero branch turns it into "255712345678".
        val digits = trimmed.replace(Regex("[^0-9+]"), "")
        val normalizedPhone = when {
            // Dropping the plus makes "+255…" and "255…" inputs map to the same login.
            digits.startsWith("+255") -> digits.substring(1)
            digits.startsWith("0") -> "255" + digits.substring(1)
            digits.startsWith("255") -> digits
            else -> digits
        }
        return normalizedPhone + "@accounts.example"
    }

    fun signOut() { auth.signOut() }

    // Creates the Firestore profile on first sign-in; failures are ignored
    suspend fun createUserProfile(user: FirebaseUser, fallbackEmail: String?) {
        try {
            val db = FirebaseFirestore.getInstance()
            val userDocRef = db.collection("users").document(user.uid) // uid
            val document = userDocRef.get().await()
            // An existing profile is never overwritten, so later sign-ins keep edited fields.
            if (document.exists()) return
            val email = user.email ?: fallbackEmail ?: ""
            val phone = if(email.endsWith("@accounts.example")) email.substringBefore("@") else user.phoneNumber ?: ""
            val finalEmail = if(email.endsWith("@accounts.example")) "" else email
            userDocRef.set(hashMapOf<String, Any?>(
                "uid" to user.uid,
                "email" to finalEmail,
                "phone" to phone,
                "phoneNumber" to phone,
                "displayName" to (user.displayName ?: phone.ifEmpty { finalEmail.substringBefore("@") }),
                "photoUrl" to (user.photoUrl?.toString() ?: ""),
                "fullName" to (user.displayName ?: ""),
                "userRole" to "STUDENT",
                "educationLevel" to "NOT_SET",
                "profileCompleted" to false,
                "createdAt" to System.currentTimeMillis(),
                "updatedAt" to System.currentTimeMillis()
            ), SetOptions.merge()).await()
        } catch (e: Exception) {
        }
    }

    suspend fun signInWithToken(token: String): Result<FirebaseUser> = try {
        // The token is used as a Google ID token, with no access token.
        val result = auth.signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
        val user = result.user!!
        createUserProfile(user, null)
        Result.success(user)
    } catch (e: Exception) { Result.failure(e) }

    suspend fun signInWithEmail(email: String, password: String): Result<FirebaseUser> = try {
        val authEmail = normalizeIdentifier(email)
        val result = auth.signInWithEmailAndPassword(authEmail, password).await()
        val user = result.user!!
        // The raw input, not the normalized address, is the e-mail fallback for the profile.
        createUserProfile(user, email)
        Result.success(user)
    } catch (e: Exception) { Result.failure(e) }

    suspend fun signUpWithEmail(email: String, password: String): Result<FirebaseUser> = try {
        val authEmail = normalizeIdentifier(email)
        val result = auth.createUserWithEmailAndPassword(authEmail, password).await()
        val user = result.user!!
        createUserProfile(user, email)
        Result.success(user)
    } catch (e: Exception) { Result.failure(e) }
}
