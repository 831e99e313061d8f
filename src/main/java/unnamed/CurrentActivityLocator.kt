/*
 * Finds the activity-result registry owner for the current composition. An owner provided through
 * LocalActivity wins; otherwise the local Context's wrapper chain is unwrapped until an owner
 * turns up.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.ActivityResultRegistryOwner as ContextOwner

class CurrentActivityLocator {
    companion object {
        val Instance = CurrentActivityLocator()
        val LocalActivity: ProvidableCompositionLocal<ContextOwner?> = compositionLocalOf { null }
    }
    @Composable
    fun getCurrent(): ContextOwner? {
        LocalActivity.current?.let { return it }
        var resolved: Context? = LocalContext.current
        // The loop stops at the first owner or at the first context that is not a wrapper, and in
        // the second case the result is null.
        while (resolved is ContextWrapper && resolved !is ContextOwner) {
            resolved = resolved.baseContext
        }
        return (resolved as? ContextWrapper) as? ContextOwner
    }
}
