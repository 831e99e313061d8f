/*
 * Static one-call wrappers over Android platform methods for the op package name, insets,
 * notification builders and starting a foreground service.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.graphics.Insets;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class PlatformApiHelper {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * The flag is passed through unchanged: true allows system-generated contextual actions.
     */
    public static void setContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    /**
     * Any exception from startForeground propagates to the caller.
     */
    public static void startForegroundCompat(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    /**
     * Makes the same call, but catches a foreground-start refusal or a SecurityException. The
     * method then returns normally, and the caller gets no sign that the start failed.
     */
    public static void startForegroundSafely(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException ignored) {
            RetryPolicy policy = RetryPolicy.get();
            int tag = SystemForegroundService.e;
            policy.getClass();
        } catch (SecurityException ignored) {
            RetryPolicy policy = RetryPolicy.get();
            int tag = SystemForegroundService.e;
            policy.getClass();
        }
    }
}
