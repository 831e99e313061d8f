package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight

/** Shared composable lambdas of the notifications screen. */
object NotificationsScreenSingletons {
    /** Title of the top bar. */
    @JvmField
    val title: @Composable () -> Unit = { Text(Localizer.translate("notif.title"), fontWeight = FontWeight.Bold) }
}

/** The notifications top bar's "clear all" label. */
object NotificationsComposables {
    @JvmField
    val actionContent: @Composable RowScope.() -> Unit = { composeJava(NotificationsClearLabel.INSTANCE, this) }
}

/** Shared composable lambdas of the privacy screen: its title and its body. */
object PrivacyScreenSingletons {
    @JvmField
    val title: @Composable () -> Unit = { Text(Localizer.translate("settings.privacy"), fontWeight = FontWeight.Bold) }

    @JvmField
    val lambda: @Composable (PaddingValues) -> Unit = { pad -> PrivacyTextContent.Content(pad) }
}

/** Shared composable lambdas of the terms screen. */
object TermsScreenLambdas {
    @JvmField
    val title: @Composable () -> Unit = {
        Text(if (Localizer.getLanguage() == "sw") "Masharti ya Matumizi" else "Terms of Use", fontWeight = FontWeight.Bold)
    }
}

/** Shared composable lambdas of the settings screen. */
object SettingsScreenLambdas {
    @JvmField
    val title: @Composable () -> Unit = { Text(Localizer.translate("settings.title"), fontWeight = FontWeight.Bold) }

    /** Label of the button that closes a settings dialog (SettingsButtonContent). */
    @JvmField
    val lambda24: @Composable RowScope.() -> Unit = { Text("OK") }
}

/** Shared composable lambdas of the auth and settings screens. */
object ComposableLambdas {
    /** Title of the auth screen's transparent top bar. */
    @JvmField
    val appBarTitle: @Composable () -> Unit = { Text("Elimika", fontWeight = FontWeight.Bold) }

    /** Back arrow of the auth screen's top bar. */
    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Localizer.translate("common.back"))
    }

    /** Label of the settings screen's logout button. */
    @JvmField
    val settingsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Logout, contentDescription = null)
        Text("  " + Localizer.translate("profile.signOut"), fontWeight = FontWeight.Bold)
    }
}
