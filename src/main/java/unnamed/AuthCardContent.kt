/*
 * Composes the sign-in and registration form inside a padded column, reading and writing state
 * holders the caller owns, so field values, the loading flag and the error survive recompositions
 * of this card. Typing updates username and password. The submit and Google buttons hand those
 * holders to ValidationAction and StateActionRunner, which run on the given scope. While isLoading
 * is true, both action buttons are disabled, so neither can start another request during one in
 * flight.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The auth card's form: the welcome headline, e-mail or phone and password fields, the error, the
 * submit button (ValidationAction mode 0), Google sign-in (StateActionRunner variant 0) and the
 * switch between login and register. onProfileComplete follows a registration, onAuthSuccess a login.
 */
class AuthCardContent(
    private val scope: CoroutineScope,
    private val onProfileComplete: () -> Unit,
    private val onAuthSuccess: () -> Unit,
    private val repository: AuthHolder,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val password: MutableState<Any?>,
    private val isLogin: MutableState<Boolean?>,
    private val username: MutableState<String>,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLogin is nullable. Comparing it with true makes null count as register, and
            // AnimatedContent animates the headline whenever that Boolean changes.
            AnimatedContent(targetState = isLogin.value == true, label = "headline") { returning ->
                composeJava(AuthWelcomeHeadline.INSTANCE, this, returning)
            }
            OutlinedTextField(
                value = username.value,
                onValueChange = { username.value = it },
                label = { Text(Localizer.translate("auth.email")) },
                leadingIcon = { composeJava(AuthContactIcon(username)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // password is held as Any?, so this cast fails with a ClassCastException if the holder
            // contains anything but a String, including null.
            OutlinedTextField(
                value = password.value as String,
                onValueChange = { password.value = it },
                label = { Text(Localizer.translate("auth.password")) },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // The error line appears only while error holds a non-null message. Switching modes
            // below clears it.
            error.value?.let {
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            // A new ValidationAction is built on every click and captures the current holders, so
            // no action object outlives one press.
            Button(
                onClick = { ValidationAction(scope, username, password, error, isLoading, onProfileComplete, onAuthSuccess, isLogin).invoke() },
                enabled = !isLoading.value,
                shape = RoundedCornerShape(16.dp),
                modifier = Modifier.fillMaxWidth().height(52.dp)
            ) {
                composeJava(AuthButtonContent(isLoading, isLogin), this)
            }
            Text(Localizer.translate("auth.or"), style = MaterialTheme.typography.bodySmall)
            // StateActionRunner gets variant 0, the repository and the context. It receives the
            // same two callbacks as the submit path.
            OutlinedButton(
                onClick = { StateActionRunner(scope, isLoading, error, repository, context, onProfileComplete, onAuthSuccess, 0).invoke() },
                enabled = !isLoading.value,
                shape = RoundedCornerShape(16.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(Localizer.translate("auth.continueGoogle"))
            }
            // Tapping toggles the mode. Starting from null, the mode becomes true, because null !=
            // true. The unchecked cast treats isLogin as holding a non-null Boolean for
            // AuthButtonContent2.
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = {
                isLogin.value = isLogin.value != true
                error.value = null
            }) {
                composeJava(AuthButtonContent2(isLogin as MutableState<Boolean>), this)
            }
        }
    }
}
