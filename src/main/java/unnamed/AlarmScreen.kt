/*
 * Draws a full-screen alarm prompt on a near-black surface. A top column holds an alarm icon, the
 * translated reminder title and the caller's message, and a bottom row holds two buttons. The
 * composable keeps no state of its own. The dismiss and snooze clicks go straight to the two
 * callbacks the caller passes in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The alarm screen, laid out like an incoming call: the reminder title and message, a red
 * dismiss button and a green five-minute snooze button.
 */
@Composable
fun CallStyleAlarmScreen(message: String, onDismiss: () -> Unit, onSnooze: () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = Color(0xFF121212)) {
        // With two children, Arrangement.SpaceBetween places the text block at the top edge and
        // the button row at the bottom edge of the padded area, leaving the free space between
        // them.
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(48.dp))
                Icon(Icons.Filled.Alarm, contentDescription = null, tint = Color.White, modifier = Modifier.size(96.dp))
                Spacer(Modifier.height(24.dp))
                Text(Localizer.translate("reminder.title"), color = Color.White, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(12.dp))
                // Centred alignment keeps a long, multi-line message lined up under the icon and
                // title.
                Text(message, color = Color.LightGray, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Button(onClick = onDismiss, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))) {
                    // Unlike the title, the two button labels are fixed strings and do not go
                    // through Localizer.
                    Text("Zima")
                }
                Button(onClick = onSnooze, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF388E3C))) {
                    Text("Ahirisha Dakika 5")
                }
            }
        }
    }
}
