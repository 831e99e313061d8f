/*
 * Registers the given LifecycleBoundScope as an observer of its own lifecycle, or cancels this
 * scope when that lifecycle is already DESTROYED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.lifecycleObserverCoroutine(lifecycleOwner: LifecycleBoundScope) {
    val lifecycle = lifecycleOwner.lifecycle.currentState
    if (lifecycle >= Lifecycle.State.INITIALIZED) {
        lifecycleOwner.lifecycle.addObserver(lifecycleOwner)
    } else {
        this.coroutineContext.cancel()
    }
}
