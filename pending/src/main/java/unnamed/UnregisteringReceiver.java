/*
 * Reacts to one broadcast by refreshing every registered app under their shared lock. It then
 * unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class UnregisteringReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference(null);
    public final Context context;

    public UnregisteringReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (RegisteredApp.LOCK) {
            for (RegisteredApp app : (Iterable<RegisteredApp>) (InstanceCollection) RegisteredApp.INSTANCES.values()) {
                app.refresh();
            }
        }
        // Unregistering after the loop makes this receiver handle a single broadcast; it uses the
        // stored context, not the one passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
