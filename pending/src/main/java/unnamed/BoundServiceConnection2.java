/*
 * Abstract type that joins ServiceConnectionClient with Android's ServiceConnection and declares
 * no members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection2 implements ServiceConnectionClient, ServiceConnection {
}
