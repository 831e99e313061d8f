package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

/**
 * The feed's and downloads' routes, registered as NavGraphLambda registers them (same route
 * contents and arguments) above an
 * empty start, opening [route] (its arguments filled in); [nav] receives the controller.
 */
@Composable
fun FeedRouteHost(vm: SearchViewModel, route: String, nav: (NavHostController) -> Unit = {}) {
    val controller = rememberNavController()
    nav(controller)
    LaunchedEffect(route) { controller.navigate(route) }
    NavHost(controller, startDestination = "start") {
        composable("start") {}
        composable("home", content = body(HomeRouteContent(vm, controller)))
        composable("sources", content = body(SourcesRouteContent(vm, controller)))
        composable("search", content = body(SearchRouteContent(vm, controller)))
        composable("bookmarks", content = body(BookmarksRouteContent(controller)))
        composable("reading-history", content = body(ReadingHistoryRouteContent(controller)))
        composable("downloads", content = body(DownloadsRouteContent(controller)))
        composable("settings", content = body(SettingsRouteContent(controller)))
        composable(route = "pdf?url={url}&title={title}", arguments = listOf(navArgument("url") { defaultValue = "" }, navArgument("title") { defaultValue = "" }), content = body(PdfRouteContent(controller)))
        composable("category/{source}/{id}/{title}", content = body(CategoryRouteContent(vm, controller)))
        composable("post/{source}/{id}", content = body(PostRouteContent(vm, controller)))
    }
}

/**
 * A route content as a destination body. It is called through its Function4 bridge: the Compose
 * compiler would add a second composer to a Kotlin call of the Java @Composable invoke.
 */
@Suppress("UNCHECKED_CAST")
private fun body(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    (content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(this, it, currentComposer, 0)
}
