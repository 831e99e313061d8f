package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext

/**
 * Callers must guard this call with an API level check for Q or higher.
 */
@RequiresApi(Build.VERSION_CODES.Q)
@Composable
fun AuthScreen(
    onBack: () -> Unit,
    onAuthSuccess: () -> Unit,
    onProfileComplete: () -> Unit
) {
    // The screen starts in login mode. The content toggles this flag rather than setting it.
    var isLogin by remember { mutableStateOf(true) }
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Coroutines launched here are cancelled when AuthScreen leaves the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // One repository is kept for the life of this composition.
    val authRepository = remember { AuthRepository2() }

    val gradient = Brush.verticalGradient(
        colors = listOf(
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.background
        )
    )

    // The isLoading callback flips the flag instead of setting it, so each start of work needs
    // exactly one matching flip at the end.
    Scaffold(
        topBar = {
            AuthScreenAppBarContent(onBack)
        }
    ) { padding ->
       AuthScreenContent(
           padding, gradient, scope, onProfileComplete, onAuthSuccess, authRepository,
           context, isLogin, isLoading, username, password, error, { isLoading = !isLoading }, { error = it },
           { username = it }, { password = it }, { isLogin = !isLogin }
       )
    }
}
