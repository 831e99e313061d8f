/*
 * Lays out a settings panel with two switches, one for Do Not Disturb and one for social-media
 * blocking. Each switch is controlled: its checked value is read from focusSettingsState, and its
 * change callback only launches a coroutine on the given scope that calls the matching toggle
 * function. Nothing here writes focusSettingsState, so a switch moves only after that state is
 * refreshed with the stored settings.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FocusSettingsCard(
    scope: CoroutineScope,
    context: Context,
    focusSettingsState: MutableState<FocusSettings>
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Heading label; its text colour is fixed white instead of coming from the theme.
        Text(
            text = "Mipangilio",
            style = MaterialTheme.typography.titleMedium,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )

        // DND Toggle
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label column all the width left over, keeping the switch at its
            // natural size against the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Do Not Disturb",
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White
                )
                Text(
                    text = "Zima notifications wakati wa focus",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White.copy(alpha = 0.6f)
                )
            }
            // The toggle functions are suspend, so they must run in a coroutine; a tap that leaves
            // the DND setting unsaved also leaves this switch unchanged.
            Switch(
                checked = focusSettingsState.value.isDndEnabled,
                onCheckedChange = { enabled -> scope.launch { onDndToggle(enabled, context) } },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(0xFF10B981)
                )
            )
        }

        // Uses hard-coded white at 10% alpha, like the texts here, rather than a theme colour.
        Divider(color = Color.White.copy(alpha = 0.1f))

        // Social Media Blocking Toggle
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Zuia Social Media",
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White
                )
                Text(
                    text = "Zuia app za social wakati wa focus",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White.copy(alpha = 0.6f)
                )
            }
            // onSocialToggle takes the context first and the flag second, the reverse of
            // onDndToggle's parameter order.
            Switch(
                checked = focusSettingsState.value.isSocialBlocked,
                onCheckedChange = { enabled -> scope.launch { onSocialToggle(context, enabled) } },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(0xFF10B981)
                )
            )
        }
    }
}
