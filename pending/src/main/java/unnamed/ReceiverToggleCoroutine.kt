package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

/**
 * Suspending callback that passes the app context, RescheduleReceiver and the on/off flag to
 * c40.a.
 */
internal class ReceiverToggleCoroutine(
    private val appContext: Context,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOn: Boolean) {
        c40.a(
            appContext,
            RescheduleReceiver::class.java,
            isOn,
        )
    }
}
