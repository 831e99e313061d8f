package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The home screen's icon pieces: the scroll-to-top button's arrow and the menu button's icon. */
object FabIcons {
    val fabContent = ScrollToTopIconLambda.INSTANCE as @Composable () -> Unit

    @Composable
    fun menuIcon() {
        Icon(Icons.Default.MoreVert, contentDescription = "Menu")
    }
}
