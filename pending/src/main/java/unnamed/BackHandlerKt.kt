/*
 * Registers a back callback with the activity's OnBackPressedDispatcher for the current lifecycle
 * owner, and keeps that callback pointed at the latest onBack lambda and coroutine scope across
 * recompositions. Changes to enabled are applied in a LaunchedEffect. The callback is removed when
 * the composable leaves, or when the dispatcher or lifecycle owner changes.
 */
package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope

@Composable
fun PredictiveBackHandler(
    enabled: Boolean = true,
    onBack: suspend CoroutineScope.() -> Unit,
) {
    // Safely update the current callbacks on recomposition
    val currentOnBack by rememberUpdatedState(onBack)
    val scope = rememberCoroutineScope()

    // Remember the BackCallback
    val backCallBack = remember {
        BackCallbackState(enabled).apply {
            this.scope = scope
            this.onBack = currentOnBack
        }
    }
    // Keyed on the latest lambda and scope, so when the caller passes a new lambda, this block
    // rewrites the callback's fields without recreating the callback.
    remember(currentOnBack, scope) {
        backCallBack.onBack = currentOnBack
        backCallBack.scope = scope
    }

    LaunchedEffect(enabled) {
        // If `enabled` was set to false, cancel an ongoing back gesture in progress (if any)
        if (!enabled && backCallBack.enabled) {
            backCallBack.job?.cancel()
        }
        backCallBack.enabled = enabled
        backCallBack.cancelBack?.invoke()
    }

    // Throws IllegalStateException with this message when no dispatcher owner is provided.
    val dispatcher = checkNotNull(
        LocalOnBackPressedDispatcherOwner.current
    ) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on both values, so a new owner or dispatcher disposes the old registration, which
    // removes the callback, before adding it again.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, backCallBack)
        onDispose { backCallBack.remove() }
    }
}
