package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

/**
 * Suspending callback that passes the app context, RescheduleReceiver and the on/off flag to
 * PackageManagerHelper.setComponentEnabled.
 */
internal class ReceiverToggleCoroutine(
    private val appContext: Context,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOn: Boolean) {
        PackageManagerHelper.setComponentEnabled(
            appContext,
            RescheduleReceiver::class.java,
            isOn,
        )
    }
}
