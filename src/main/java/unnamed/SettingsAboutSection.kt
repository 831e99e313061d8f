/*
 * Builds the About block of a settings screen: terms and privacy entries that forward taps to the
 * given callbacks, and an app version entry that checks for updates. The version entry keeps two
 * remembered flags, checkingUpdate and updateAvailable, which pick its subtitle and trailing icon.
 * A tap while no update is known starts a check in the passed scope; a tap after one is found runs
 * SettingsActionHandler with the loaded config. Content must be called from a ColumnScope, and
 * both flags start false again whenever it re-enters composition.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AppSettingsAlt
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsAboutSection(
    private val onTermsClick: () -> Unit,
    private val onPrivacyClick: () -> Unit,
    private val context: Context,
    private val scope: CoroutineScope
) {

    // Content of the About settings section
    @Composable
    fun ColumnScope.Content() {

        // Both flags start false, so the subtitle shows the fixed latest label until a check runs.
        var checkingUpdate by remember { mutableStateOf(false) }
        var updateAvailable by remember { mutableStateOf(false) }

        settingsItem(
            Icons.Default.Gavel,
            "Terms of Use",
            "View terms and conditions",
            onClick = onTermsClick
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))

        settingsItem(
            Icons.Default.Info,
            "Privacy Policy",
            "View our privacy policy",
            onClick = onPrivacyClick
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))

        // Auto-Update Row
        settingsItem(
            icon = Icons.Default.AppSettingsAlt,
            title = "App Version",
            subtitle = when {
                checkingUpdate -> "Checking for updates..."
                updateAvailable -> "Update available! Tap to download"
                else -> "1.0.0 (Latest)"
            },
            onClick = {
                // Once an update is found, a tap opens its download, as the update dialog's button
                // does.
                if (updateAvailable) {
                    // The current config is read once and wrapped in a new state just for this
                    // handler call.
                    SettingsActionHandler(context, mutableStateOf(AppConfigLoader.appConfig.value), 0).invoke()
                    return@settingsItem
                }
                checkingUpdate = true
                scope.launch {
                    AppConfigLoader.loadAppConfig()
                    // The delay runs after loading finishes, so every check shows the spinner for
                    // at least two seconds.
                    delay(2000)
                    // An update counts only when latestVersionCode is above 150, so 151 sets the
                    // flag and 150 does not; a null config leaves it false.
                    updateAvailable = AppConfigLoader.appConfig.value?.let { appConfig ->
                        appConfig.latestVersionCode > 150
                    } ?: false
                    checkingUpdate = false
                }
            },
            trailingIcon = {
                when {
                    checkingUpdate -> CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    updateAvailable -> Icon(
                        Icons.Default.SystemUpdate,
                        null,
                        tint = Color(0xFF00D4FF)
                    )
                }
            }
        )
    }
}
