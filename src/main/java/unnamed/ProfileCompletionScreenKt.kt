/*
 * Loads the signed-in user's profile document from the Firestore "users" collection once and uses
 * it to prefill a profile form. The form state starts empty or at defaults and is overwritten only
 * by fields that exist in the document. Any failure leaves the state at whatever was loaded before
 * the error. The state is then passed as plain values, together with a fixed list of selectable
 * education levels, to ProfileCompletionContent inside a Scaffold.
 */
@file:JvmName("ProfileCompletionScreenKt")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

@Composable
fun ProfileCompletionScreen(onComplete: () -> Unit) {
    var fullName by remember { mutableStateOf("") }
    var selectedRole by remember { mutableStateOf(UserRole.STUDENT) }
    var selectedLevel by remember { mutableStateOf(EducationLevel.NOT_SET) }
    var age by remember { mutableStateOf("") }
    var location by remember { mutableStateOf("") }
    var schoolName by remember { mutableStateOf("") }
    var roleMenuExpanded by remember { mutableStateOf(false) }
    var levelMenuExpanded by remember { mutableStateOf(false) }
    var fullNameError by remember { mutableStateOf(false) }
    // This flag starts true and is cleared only in the finally block below, so it becomes false
    // whether the load succeeds, finds no document, or throws.
    var isLoadingProfile by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // The Unit key runs this fetch once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        try {
            val currentUser = FirebaseAuth.getInstance().currentUser
            // With no signed-in user, nothing is read and the form keeps its defaults.
            if (currentUser != null) {
                val doc = FirebaseFirestore.getInstance()
                    .collection("users")
                    .document(currentUser.uid)
                    .get()
                    .await()
                if (doc.exists()) {
                    // The name falls back from fullName to displayName to empty. For example, a
                    // document with only displayName "Ann" fills in "Ann".
                    fullName = doc.getString("fullName") ?: doc.getString("displayName") ?: ""
                    schoolName = doc.getString("schoolName") ?: ""
                    location = doc.getString("location") ?: ""
                    // Age is stored as a number, and a missing, zero or negative value leaves the
                    // text field empty instead of showing "0". For example, 14 becomes "14".
                    val ageValue = doc.getLong("age")?.toInt() ?: 0
                    if (ageValue > 0) age = ageValue.toString()
                    try {
                        // This inner catch keeps an unknown role string from skipping the
                        // education level load. The role then stays STUDENT.
                        doc.getString("userRole")?.takeIf { it.isNotBlank() }?.let {
                            selectedRole = UserRole.valueOf(it)
                        }
                    } catch (e: Exception) {}
                    // Blank values and NOT_SET are skipped. An unknown name makes valueOf throw
                    // into the outer catch, and fields set before it keep their values.
                    doc.getString("educationLevel")?.takeIf { it.isNotBlank() && it != EducationLevel.NOT_SET.name }?.let {
                        selectedLevel = EducationLevel.valueOf(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Profile doc missing or error — form starts empty, user fills it in
        } finally {
            isLoadingProfile = false
        }
    }

    // NOT_SET is left out, so it is never offered as a choice, though it can remain the selected
    // value.
    val eduLevels = listOf(
        EducationLevel.NURSERY,
        EducationLevel.PRIMARY_1_4,
        EducationLevel.PRIMARY_5_7,
        EducationLevel.FORM_1_2,
        EducationLevel.FORM_3_4,
        EducationLevel.FORM_5_6,
        EducationLevel.UNIVERSITY,
        EducationLevel.TEACHER_PARENT
    )

    Scaffold(
        topBar = { ProfileCompletionTopBar() },
        contentWindowInsets = WindowInsets.ime
    ) { paddingValues ->
        ProfileCompletionContent(
            scrollState = scrollState,
            isLoadingProfile = isLoadingProfile,
            scope = scope,
            onComplete = onComplete,
            fullName = fullName,
            fullNameError = fullNameError,
            errorMessage = errorMessage,
            roleMenuExpanded = roleMenuExpanded,
            selectedRole = selectedRole,
            levelMenuExpanded = levelMenuExpanded,
            selectedLevel = selectedLevel,
            levels = eduLevels,
            schoolName = schoolName,
            location = location,
            age = age
        )
    }
}
