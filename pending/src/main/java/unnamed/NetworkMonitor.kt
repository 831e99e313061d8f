/*
 * Reports the device's default-network ConnectionState from the system ConnectivityManager on
 * demand. start and stop register and unregister one callback object held for the monitor's
 * lifetime, so the two calls are meant to come in pairs.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class NetworkMonitor(
    context: Context,
    qw: ExecutorHolder
) : ExecutorBasedHolder(context, qw) {
    val connectivityManager: ConnectivityManager =
        this.appContext.getSystemService("connectivity") as ConnectivityManager
    /**
     * Kept in a field because ConnectivityManager matches an unregistration to the exact callback
     * object that was registered.
     */
    val networkCallback: NetworkCallbackHandler = NetworkCallbackHandler(this, 2)

    override fun fetchValue(): ConnectionState = NetworkStateHelper.getNetworkState(this.connectivityManager)

    override fun start() {
        try {
            RetryPolicy.getInstance()
            
                this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback)
        } catch (e: IllegalArgumentException) {
            RetryPolicy.getInstance()
        } catch (e: SecurityException) {
            RetryPolicy.getInstance()
        }
    }

    override fun stop() {
        try {
            RetryPolicy.getInstance()
            
                this.connectivityManager.unregisterNetworkCallback(this.networkCallback)
        } catch (e: IllegalArgumentException) {
            RetryPolicy.getInstance()
        } catch (e: SecurityException) {
            RetryPolicy.getInstance()
        }
    }
}
