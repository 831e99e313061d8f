/*
 * Builds the pieces of the settings screen's rows. settingsItemWithLambda lays out a generic row,
 * and the other composables are what callers put into its trailing slot or into the overlay
 * permission dialog. The two switches and the two dialog buttons act only through MutableState
 * objects the caller owns. Their handlers are StateAction or SettingsActionHandler instances, kept
 * with remember so each composition reuses the same one. SettingsComposables holds fixed lambdas
 * that stay the same across recompositions.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessAuto
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One settings row: icon, title over subtitle, optional trailing content; the row is clickable. */
@Composable
fun settingsItemWithLambda(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Any?,
    trailing: (@Composable () -> Unit)? = null
) {
    // clickable comes before padding, so the whole padded row, not just its content, takes the
    // tap.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(modifier = Modifier.width(16.dp))
        // With weight(1f), the text column takes all the width the icon and trailing content
        // leave, which pushes the trailing content to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // With no trailing content, the 8 dp spacer is left out too, so no gap remains at the end.
        trailing?.let {
            Spacer(modifier = Modifier.width(8.dp))
            it()
        }
    }
}

/** Trailing icon of the theme row: the icon of the current mode. */
@Composable
fun ThemeModeContent(mode: Int) {
    // The values follow SettingsState.themeMode, where 1 is light and 2 is dark; 0 and any other
    // number show the automatic icon.
    val icon = when (mode) {
        1 -> Icons.Default.LightMode
        2 -> Icons.Default.DarkMode
        else -> Icons.Default.BrightnessAuto
    }
    Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

/** Switch of the draw-over-apps row: on while the permission is granted; turning it on asks for it. */
@Composable
fun OverlayToggleContent(showDialog: MutableState<Boolean>, hasPermission: MutableState<Boolean>) {
    // The new checked value is ignored. While the permission is granted, turning the switch off
    // does nothing, and because checked follows hasPermission it stays on; while the permission is
    // missing, any toggle only opens the dialog.
    Switch(checked = hasPermission.value, onCheckedChange = { if (!hasPermission.value) showDialog.value = true })
}

/** Switch of the overlay-screen row; it runs the row's own toggle. */
@Composable
fun OverlayScreenContent(useOverlay: MutableState<Boolean>) {
    // Index 23 makes StateAction flip useOverlay, copy the value to
    // SettingsState.overlayScreenEnabled and save it to the "elimika_prefs" file when appContext
    // is set. remember has no key, so the action keeps the first useOverlay it was given.
    val onToggle = remember { StateAction(23, useOverlay) }
    Switch(checked = useOverlay.value, onCheckedChange = { onToggle() })
}

/** Confirm button of the overlay permission dialog: opens the system permission screen. */
@Composable
fun AlertDialogConfirmContent(context: Context, showDialog: MutableState<Boolean>) {
    // The handler is rebuilt only when the context changes, and showDialog is captured along with
    // it.
    val onAllow = remember(context) { SettingsActionHandler(context, showDialog, 5) }
    TextButton(onClick = { onAllow.invoke() }) {
        // Only the language code "sw" gives the Swahili label; every other language shows English.
        Text(if (Localizer.getLanguage() == "sw") "Ruhusu" else "Allow")
    }
}

/** Dismiss button of the overlay permission dialog. */
@Composable
fun AlertDialogDismissContent(showDialog: MutableState<Boolean>) {
    // Index 24 makes StateAction set showDialog to false, which closes the dialog.
    val onCancel = remember { StateAction(24, showDialog) }
    TextButton(onClick = onCancel) {
        Text(if (Localizer.getLanguage() == "sw") "Ghairi" else "Cancel")
    }
}

/** The settings rows' fixed composable pieces. */
object SettingsComposables {
    val languageTrailing: @Composable () -> Unit = {
        Icon(Icons.Default.ChevronRight, contentDescription = null)
    }
    val overlayDialogIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Layers, contentDescription = null)
    }
    val overlayDialogTitle: @Composable () -> Unit = {
        Text(if (Localizer.getLanguage() == "sw") "Ruhusa inahitajika" else "Permission required")
    }
    val overlayDialogText: @Composable () -> Unit = {
        Text(
            if (Localizer.getLanguage() == "sw") "Ruhusu Elimika ichore juu ya programu zingine ili skrini ya overlay ifanye kazi."
            else "Allow Elimika to draw over other apps so the overlay screen can work."
        )
    }
}
