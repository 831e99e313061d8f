/*
 * A suspend function object that ignores the scope it is given and opens the drawer.
 */
package unnamed

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenEffect(private val drawer: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawer.open()
    }
}
