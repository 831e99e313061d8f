/*
 * Shows the two full-screen states of app start. One is a centred splash with the app name and a
 * spinner; the other is an error screen with a message and a retry button. Neither holds state:
 * the caller decides which one shows and supplies the retry action.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The splash shown while the app starts: the app's name over a progress indicator. */
@Composable
fun buildProductionSplashScreen() {
    // Centring on both axes keeps the name and spinner together in the middle of the screen,
    // whatever its size.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Elimika", style = MaterialTheme.typography.headlineLarge, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(24.dp))
        // Called without a progress value, the indicator spins until the splash leaves the
        // composition, for example once completeStartup sets the activity's isLoading to false.
        CircularProgressIndicator()
    }
}

/** A failed start: the message and a retry button. */
@Composable
fun showErrorScreen(message: String, onRetry: () -> Unit) {
    // The 24 dp padding keeps a long, wrapped message away from the screen edges.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(message, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // onRetry is passed to the button unchanged, so what a retry does rests entirely with the
        // caller.
        Button(onClick = onRetry) { Text(Localizer.translate("common.retry")) }
    }
}
