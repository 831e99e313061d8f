/*
 * Reloads the app config, waits 2000 ms, then sets updateAvailable when latestVersionCode exceeds
 * 150 and clears checkingUpdate.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun UpdateCheckEffect(
    updateAvailable: MutableState<Boolean>,
    checkingUpdate: MutableState<Boolean>
) {
    AppConfigLoader.loadAppConfig()
    delay(2000)
    // A null config counts as no update; this function never sets checkingUpdate to true.
    updateAvailable.value = AppConfigLoader.appConfig.value?.let { appConfig ->
        appConfig.latestVersionCode > 150
    } ?: false
    checkingUpdate.value = false
}
