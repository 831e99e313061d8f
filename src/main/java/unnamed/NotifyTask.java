/*
 * Holds one notification to post, made of its package name, its notification id and the
 * Notification itself, and gives it a readable toString.
 */
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;
    public final int notificationId;

    public NotifyTask(String str, int i, Notification notification) {
        this.packageName = str;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotifyTask[packageName:");
        sb.append(this.packageName);
        sb.append("");
        // The text starts "NotifyTask[packageName:" followed by the name;
        // ComposeGroupHelper.appendTag receives the builder, the id and the closing ", tag:null]"
        // and returns the result.
        return ComposeGroupHelper.appendTag(sb, this.notificationId, ", tag:null]");
    }
}
