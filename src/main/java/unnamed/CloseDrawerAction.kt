/*
 * Suspend function object that closes the given drawer and does not use the scope passed in.
 */
package unnamed

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerAction(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
