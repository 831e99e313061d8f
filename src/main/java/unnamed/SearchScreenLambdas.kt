package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The search screen's icon pieces: the scroll-to-top button's arrow. */
object SearchScreenLambdas {
    val fabContent: @Composable () -> Unit = { Icon(Icons.Default.ArrowUpward, contentDescription = null) }
}
