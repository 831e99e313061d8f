package unnamed

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * The navigation callbacks of the feed and downloads routes, one class for all kinds. As a
 * Function0: kind 0 goes back; any other kind opens the route it is given. As a Function1 it opens
 * what it is given: kind 1 a Post, kind 2 a Category, kind 3 a downloaded file's path in the reader,
 * kind 4 a route string, kind 5 a post given as "<source key>/<id>".
 */
class FeedRouteAction(val nav: NavHostController, val kind: Int, val route: String = "") : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        if (kind == 0) nav.popBackStack() else nav.navigate(route)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (p1 as Post).let { nav.navigate("post/${it.source}/${it.id}") }
            2 -> (p1 as Category).let { nav.navigate("category/${it.source}/${it.id}/${Uri.encode(it.name)}") }
            3 -> (p1 as DownloadedContent).let { nav.navigate("pdf?url=${Uri.encode(it.localFilePath)}&title=${Uri.encode(it.title)}") }
            5 -> nav.navigate("post/$p1")
            else -> nav.navigate(p1 as String)
        }
    }
}
