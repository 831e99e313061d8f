package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The screens of the sign-in, profile, settings, notifications, onboarding, privacy and terms
 * routes, with the navigation that each route passes them. The route content classes
 * (AuthRouteContent, ...) call these.
 */

/** The navigation options that MultiLambda's kind builds (popUpTo and its inclusive flag). */
@Suppress("UNCHECKED_CAST")
private fun navOptions(kind: Int) = MultiLambda(kind) as NavOptionsBuilder.() -> Unit

/** onboarding: sign-in goes to auth, skip or guest to home; both leave onboarding off the stack. */
@Composable
fun OnboardingRoute(nav: NavHostController) {
    OnboardingScreen(
        onLogin = { nav.navigate("auth", navOptions(21)) },
        onGuest = { nav.navigate("home", navOptions(22)) }
    )
}

/** auth: a login goes home, a registration to profile completion; auth leaves the stack. */
@Composable
fun AuthRoute(nav: NavHostController) {
    AuthScreen(
        onBack = { nav.popBackStack() },
        onAuthSuccess = { nav.navigate("home", navOptions(25)) },
        onProfileComplete = { nav.navigate("profile-complete", navOptions(26)) }
    )
}

/** After profile completion: home, with profile-complete off the stack. */
fun goHomeAfterProfile(nav: NavHostController) {
    nav.popBackStack()
    nav.navigate("home")
}

/** profile: the guest prompt opens auth; the rows open their routes; logout goes home. */
@Composable
fun ProfileRoute(nav: NavHostController) {
    ProfileScreen(
        onBack = { nav.popBackStack() },
        onLogin = { nav.navigate("auth") },
        onSubscriptions = { nav.navigate("subscription-packages") },
        onPaymentHistory = { nav.navigate("payment-history") },
        onContinueReading = { nav.navigate("reading-history") },
        onEditProfile = { nav.navigate("profile-complete") },
        onLoggedOut = { nav.navigate("home", navOptions(99)) }
    )
}

/** settings: terms and privacy open their routes; logout goes home. */
@Composable
fun SettingsRoute(nav: NavHostController) {
    SettingsMainScreen(
        onBack = { nav.popBackStack() },
        onOpenTerms = { nav.navigate("terms") },
        onOpenPrivacy = { nav.navigate("privacy") },
        onLoggedOut = { nav.navigate("home", navOptions(99)) }
    )
}

/** notifications: the stored notifications, newest as NotificationStore keeps them. */
@Composable
fun NotificationsRoute(nav: NavHostController) {
    NotificationsScreen(onBack = { nav.popBackStack() })
}

/** The notifications screen: top bar with back and "clear all", the list or its empty state. */
@Composable
fun NotificationsScreen(onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val list = NotificationStore.notifications as androidx.compose.runtime.snapshots.SnapshotStateList<NotificationData>
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()) }
    androidx.compose.material3.Scaffold(
        topBar = { composeJava(NotificationsTopBarContent(onBack, list)) }
    ) { pad -> NotificationsContent(list, dateFormat)(pad) }
}

