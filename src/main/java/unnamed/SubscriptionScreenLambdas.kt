package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of the subscription packages screen's top bar.
 */
object SubscriptionScreenLambdas {
    /** The title: the screen's name as the menu row shows it, Swahili only for "sw". */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Text(text = if (Localizer.getLanguage() == "sw") "Vifurushi" else "Subscription")
    }
}
