/*
 * Builds the profile completion screen's top bar and form. The form keeps editable copies of the
 * loaded values in remembered state and validates the name on Save. It then writes all fields to
 * the signed-in user's Firestore document in a coroutine on the passed scope, calling onComplete
 * only after the write finishes. Errors from that write land in the same error state the form
 * shows under its fields, and a saving flag disables Save while a write is in flight. Labels
 * switch to Swahili when the language is "sw".
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** Top bar of the profile completion screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileCompletionTopBar() {
    // The title text is chosen on each composition from Localizer.getLanguage(), so it follows a
    // language change on the next recomposition.
    TopAppBar(
        title = { Text(if (Localizer.getLanguage() == "sw") "Kamilisha Wasifu" else "Complete Your Profile") },
        navigationIcon = { Icon(Icons.Default.Person, contentDescription = null, modifier = Modifier.padding(horizontal = 12.dp)) }
    )
}

/**
 * The profile form. The screen hands in the values loaded from users/{uid}; the form edits its
 * own copies of them and Save writes them back to users/{uid} (merged), marks the profile
 * completed and calls onComplete. A blank name is refused. The role and the level are chosen in
 * LanguageDropdownBox and LocalizedEnumDropdown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileCompletionContent(
    scrollState: ScrollState,
    isLoadingProfile: Boolean,
    scope: CoroutineScope,
    onComplete: () -> Unit,
    fullName: String,
    fullNameError: Boolean,
    errorMessage: String?,
    roleMenuExpanded: Boolean,
    selectedRole: UserRole,
    levelMenuExpanded: Boolean,
    selectedLevel: EducationLevel,
    levels: List<EducationLevel>,
    schoolName: String,
    location: String,
    age: String
) {
    // The remembered states below are created only once loading ends, so no edits can be made
    // before the loaded values arrive.
    if (isLoadingProfile) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val sw = Localizer.getLanguage() == "sw"
    // Seeded from the loaded values; a new load seeds them again.
    val name = remember(fullName) { mutableStateOf(fullName) }
    // Each holder is keyed on its passed value. If the screen hands in a new value, such as
    // fullName changing from "" to "Ann", that field's edits are dropped and it restarts from the
    // new value.
    val nameError = remember(fullNameError) { mutableStateOf(fullNameError) }
    val error = remember(errorMessage) { mutableStateOf(errorMessage) }
    val roleExpanded = remember(roleMenuExpanded) { mutableStateOf(roleMenuExpanded) }
    val role = remember(selectedRole) { mutableStateOf(selectedRole) }
    val levelExpanded = remember(levelMenuExpanded) { mutableStateOf(levelMenuExpanded) }
    val level = remember(selectedLevel) { mutableStateOf(selectedLevel) }
    val school = remember(schoolName) { mutableStateOf(schoolName) }
    val place = remember(location) { mutableStateOf(location) }
    val ageText = remember(age) { mutableStateOf(age) }
    // This holder is not keyed, so it survives new loaded values, and only the Save handler
    // changes it.
    val saving = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Typing clears the name error, so the error state from a refused Save lasts until the
        // next edit.
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it; nameError.value = false },
            label = { Text(if (sw) "Jina kamili" else "Full name") },
            leadingIcon = { composeJava(ProfileIconLambda.INSTANCE) },
            isError = nameError.value,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        ExposedDropdownMenuBox(roleExpanded.value, { roleExpanded.value = it }) {
            with(LanguageDropdownBox(role, roleExpanded)) { Content() }
        }
        ExposedDropdownMenuBox(levelExpanded.value, { levelExpanded.value = it }) {
            LocalizedEnumDropdown(levels, level, error, levelExpanded)
        }
        OutlinedTextField(
            value = school.value,
            onValueChange = { school.value = it },
            label = { Text(if (sw) "Shule" else "School") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = place.value,
            onValueChange = { place.value = it },
            label = { Text(if (sw) "Mahali" else "Location") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Non-digits are filtered out on every change, so typing or pasting "1a2" leaves "12".
        OutlinedTextField(
            value = ageText.value,
            onValueChange = { ageText.value = it.filter { c -> c.isDigit() } },
            label = { Text(if (sw) "Umri" else "Age") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                if (name.value.isBlank()) {
                    // A blank name, including one made only of spaces, sets the error and returns
                    // before saving is set or any write starts.
                    nameError.value = true
                    return@Button
                }
                saving.value = true
                scope.launch {
                    try {
                        // With no signed-in user, the throw lands in the catch below, so the
                        // localized message is shown and no write is made.
                        val user = FirebaseAuth.getInstance().currentUser
                            ?: throw IllegalStateException(if (sw) "Hujaingia" else "Not signed in")
                        // SetOptions.merge() writes only the listed fields and keeps any others
                        // already in the document. Text fields are trimmed, the role and level are
                        // stored by enum name, and age becomes a number: "17" gives 17, while ""
                        // or "99999999999", which is too large for Int, gives 0.
                        FirebaseFirestore.getInstance().collection("users").document(user.uid).set(
                            hashMapOf<String, Any?>(
                                "fullName" to name.value.trim(),
                                "userRole" to role.value.name,
                                "educationLevel" to level.value.name,
                                "schoolName" to school.value.trim(),
                                "location" to place.value.trim(),
                                "age" to (ageText.value.toIntOrNull() ?: 0),
                                "profileCompleted" to true,
                                "updatedAt" to System.currentTimeMillis()
                            ),
                            SetOptions.merge()
                        ).await()
                        // onComplete runs only after await returns, so it is called only once the
                        // write has succeeded.
                        onComplete()
                    } catch (e: Exception) {
                        // An exception whose message is null clears the shown error instead of
                        // showing text.
                        error.value = e.message
                    } finally {
                        // finally clears saving on success and failure alike, so Save is enabled
                        // again either way.
                        saving.value = false
                    }
                }
            },
            enabled = !saving.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(if (sw) "Hifadhi" else "Save")
        }
    }
}
