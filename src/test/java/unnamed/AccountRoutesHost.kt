package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/** A route content class as the navigation host calls it: its generic invoke with the composer. */
@Suppress("UNCHECKED_CAST")
private fun route(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }

/**
 * Hosts the account group's routes as NavGraphLambda registers them (each through its route content
 * class with the NavHostController); the other routes are a line of text naming them. Returns the
 * controller once composed.
 */
fun ComposeContentTestRule.showAccountRoutes(start: String): NavHostController {
    lateinit var nav: NavHostController
    setContent {
        nav = rememberNavController()
        MaterialTheme {
            NavHost(nav, startDestination = start) {
                composable("onboarding", content = route(OnboardingRouteContent(nav)))
                composable("auth", content = route(AuthRouteContent(nav)))
                composable("profile", content = route(ProfileRouteContent(nav)))
                composable("profile-complete", content = route(ProfileCompleteRouteContent(nav)))
                composable("settings", content = route(SettingsRouteContent(nav)))
                composable("notifications", content = route(NotificationsRouteContent(nav)))
                composable("privacy", content = route(PrivacyRouteContent(nav)))
                composable("terms", content = route(TermsRouteContent(nav)))
                for (other in listOf("home", "subscription-packages", "payment-history", "reading-history")) {
                    composable(other) { Text("route $other") }
                }
            }
        }
    }
    waitForIdle()
    return nav
}
