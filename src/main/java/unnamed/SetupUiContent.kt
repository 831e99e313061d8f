/*
 * Picks the activity's top-level screen from its state: splash while loading, an error screen with
 * retry when an error message is set, otherwise the main app. The offline-content dialog is
 * overlaid on top when requested.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.dortevio.elimika.MainActivity

internal class SetupUiContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        if (activity.isLoading.value) {
            buildProductionSplashScreen()
        } else if (activity.errorMessage.value != null) {
            showErrorScreen(activity.errorMessage.value!!) { activity.retryAppStartup() }
        } else {
            ElimikaApp()
        }
        // The dialog is held back while loading; every callback hides it first, and confirm and
        // onUseFree then call their matching activity actions.
        if (activity.showOfflineDialog.value && !activity.isLoading.value) {
            OfflineContentSyncDialog(
                onDismiss = { activity.showOfflineDialog.value = false },
                onConfirm = {
                    activity.showOfflineDialog.value = false
                    activity.startOfflineContentSync()
                },
                onUseFree = {
                    activity.showOfflineDialog.value = false
                    activity.useFreeApiForOffline()
                }
            )
        }
    }
}
