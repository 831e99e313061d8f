/*
 * Builds the authentication screen, whose form state (mode, username, password, loading flag,
 * error) is remembered across recompositions and passed, with a coroutine scope, the context and
 * an AuthHolder, to AuthScreenContent, which renders inside a Scaffold under a gradient;
 * @file:JvmName pins the facade class to AuthScreenKt, the name Java callers use for
 * setStateValue.
 */
@file:JvmName("AuthScreenKt")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext

@Composable
fun AuthScreen(
    onBack: () -> Unit,
    onAuthSuccess: () -> Unit,
    onProfileComplete: () -> Unit
) {
    val isLogin = remember { mutableStateOf<Boolean?>(true) }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf<Any?>("") }
    val isLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember keeps one AuthHolder for the life of this composition, so recompositions do not
    // create new ones.
    val authRepository = remember { AuthHolder() }

    // Rebuilt on every recomposition from the current theme colors, so it follows theme changes.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.background
        )
    )

    // AuthScreenContent(...) builds an object that is then invoked with the Scaffold's content
    // padding.
    Scaffold(
        topBar = {
            composeJava(AuthScreenAppBarContent(onBack))
        }
    ) { padding ->
       AuthScreenContent(
           gradient, scope, onProfileComplete, onAuthSuccess, authRepository,
           context, isLoading, error, password, isLogin, username
           )(padding
       )
    }
}

/** Sets a flag of the auth form (the loading flag) from the Java submit handlers. */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    // Writing value schedules recomposition of any composable that reads this state.
    state.value = value
}
