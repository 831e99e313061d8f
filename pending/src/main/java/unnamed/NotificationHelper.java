/*
 * Posts notifications either straight through the system NotificationManager or, when the
 * notification's extras set android.support.useSideChannel, by queueing a NotifyTask on a
 * SideChannelManager handler. The manager is static state shared by all instances, guarded by
 * sideChannelLock and created lazily on first side-channel use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper {
    public static final Object enabledPackagesLock = new Object();
    public static HashSet enabledListenerPackages = new HashSet();
    public static String tag;
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void postNotification(int i, Notification notification) {
        BaseBundle extras = notification.extras;
        // A notification with null extras always takes the direct path.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
        NotificationManager notificationManager = this.notificationManager;
        if (!useSideChannel) {
            notificationManager.notify(null, i, notification);
            return;
        }
        NotifyTask notifyTask = new NotifyTask(this.context.getPackageName(), i, notification);
        synchronized (sideChannelLock) {
            // The manager is created once under the lock, so concurrent callers share one
            // instance; it is built from the application context rather than the caller's context.
            if (sideChannelManager == null) {
                sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
            }
            sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
        }
        // After queueing the task, any notification already posted directly under this id with a
        // null tag is cancelled.
        notificationManager.cancel(null, i);
    }
}
