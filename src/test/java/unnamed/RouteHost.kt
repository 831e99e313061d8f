package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * Opens one route as NavGraphLambda registers it: a NavHost whose only destination is the route,
 * its content the route content class built on the NavHostController and called with the
 * destination's scope and back-stack entry.
 */
fun ComposeContentTestRule.openRoute(route: String, content: (NavHostController) -> Function4<Any?, Any?, Any?, Any?, Any?>) {
    setContent {
        val nav = rememberNavController()
        NavHost(nav, startDestination = route) {
            composable(route) { entry -> remember { content(nav) }.invoke(this, entry, currentComposer, 0) }
        }
    }
}
