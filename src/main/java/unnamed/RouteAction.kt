package unnamed

import androidx.navigation.NavHostController

/** A route's navigation callback: opens [route], or goes back when it is null. */
class RouteAction(private val navController: NavHostController, private val route: String?) : () -> Unit {
    override fun invoke() {
        if (route == null) navController.popBackStack() else navController.navigate(route)
    }
}
