/*
 * Renders the settings rows for language, theme and overlay permission, plus an overlay screen
 * toggle while that permission is held, with dividers between them. Row texts switch between
 * Swahili and English whenever Localizer reports "sw". The overlay permission and dialog flags are
 * remembered states shared by the row click handler, the trailing content and the permission
 * dialog. The dialog appears whenever its flag becomes true.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SettingsSectionContent2(private val context: Context) : ColumnContent {
    @Composable
    override fun invoke(settingsSection: ColumnScope) {
        // Remembered without keys, so the same handler instance survives every recomposition.
        val onLanguageClick = remember { IndexedAction(23) }
        settingsItemWithLambda(
            Icons.Default.Language,
            Localizer.translate("settings.language"),
            if (Localizer.getLanguage() == "sw") "Kiswahili" else "English",
            onLanguageClick,
            SettingsComposables.languageTrailing
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))

        // The theme mode is read on each composition so the row follows the current mode
        val currentThemeMode = SettingsState.themeMode.value
        // 1 maps to light and 2 to dark; any other value, 0 included, shows System Default.
        val themeLabel = when (currentThemeMode) {
            1 -> "Light Mode"
            2 -> "Dark Mode"
            else -> "System Default"
        }
        // Keyed on the mode, so a new callback holding the current value is built each time the
        // mode changes.
        val onThemeClick = remember(currentThemeMode) { ThemeModeCallback(currentThemeMode) }
        settingsItemWithLambda(
            Icons.Default.DarkMode,
            "Theme",
            themeLabel,
            onThemeClick,
            { ThemeModeContent(currentThemeMode) }
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))

        // The permission is queried only on first composition; later changes reach this row only
        // through writes to this state, such as from the trailing content that receives it.
        val hasOverlayPermission = remember { mutableStateOf(Settings.canDrawOverlays(context)) }
        val showOverlayPermissionDialog = remember { mutableStateOf(false) }
        val overlayTitle = if (Localizer.getLanguage() == "sw") "Chora juu ya programu" else "Draw over other apps"
        val overlaySubtitle = if (hasOverlayPermission.value)
            if (Localizer.getLanguage() == "sw") "Imewashwa" else "Enabled"
        else
            if (Localizer.getLanguage() == "sw") "Imezimwa - Bonyeza kuwezesha" else "Disabled - Tap to enable"
        // Rebuilt only when context changes; it receives the same dialog flag that the dialog
        // below reads.
        val onOverlayClick = remember(context) {
            SettingsActionHandler(context, showOverlayPermissionDialog, 4)
        }
        settingsItemWithLambda(
            Icons.Default.Layers,
            overlayTitle,
            overlaySubtitle,
            onOverlayClick,
            { OverlayToggleContent(showOverlayPermissionDialog, hasOverlayPermission) }
        )

        // The overlay screen row exists only while the permission is held, so without it only the
        // permission row shows.
        if (hasOverlayPermission.value) {
            // Seeded from SettingsState once; later toggles change this local state, which both
            // the description and OverlayScreenContent read.
            val useOverlay = remember { mutableStateOf(SettingsState.overlayScreenEnabled.value) }
            val overlayLabel = if (Localizer.getLanguage() == "sw") "Tumia Skrini ya Overlay" else "Use Overlay Screen"
            val overlayDesc = when {
                useOverlay.value && Localizer.getLanguage() == "sw" -> "Elimika inaweza kuonekana juu ya programu zingine"
                useOverlay.value -> "Elimika can appear over other apps"
                Localizer.getLanguage() == "sw" -> "Tumia Elimika juu ya programu zingine"
                else -> "Use Elimika over other apps"
            }
            val onUseOverlayClick = remember { StateAction(23, useOverlay) }
            settingsItemWithLambda(
                Icons.Default.OpenInNew,
                overlayLabel,
                overlayDesc,
                onUseOverlayClick,
                { OverlayScreenContent(useOverlay) }
            )
        }

        Divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))

        // Every dismiss route receives the same flag, so closing the dialog by any path goes
        // through this state.
        if (showOverlayPermissionDialog.value) {
            val onDismissDialog = remember { StateAction(24, showOverlayPermissionDialog) }
            AlertDialog(
                onDismissRequest = onDismissDialog,
                confirmButton = {
                    AlertDialogConfirmContent(context, showOverlayPermissionDialog)
                },
                dismissButton = {
                    AlertDialogDismissContent(showOverlayPermissionDialog)
                },
                icon = SettingsComposables.overlayDialogIcon,
                title = SettingsComposables.overlayDialogTitle,
                text = SettingsComposables.overlayDialogText
            )
        }
    }

    companion object {
        /**
         * Writing the value makes every composable that reads this state recompose.
         */
        @JvmStatic
        fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
