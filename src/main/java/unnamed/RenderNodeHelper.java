/*
 * Static wrappers that each make one platform call with their arguments unchanged. Seven set a
 * RenderNode property (shadow colors, rotations, position, translations), and two set or clear the
 * notification delegate on a NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public abstract class RenderNodeHelper {

    public static void applyAmbientShadowColor(RenderNode renderNode, int value) {
        renderNode.setAmbientShadowColor(value);
    }

    public static void applyRotationZ(RenderNode renderNode, float value) {
        renderNode.setRotationZ(value);
    }

    /**
     * setPosition takes edges, not a size: left 10, top 20, right 110, bottom 70 gives a node 100
     * wide and 50 high.
     */
    public static void applyPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void applyTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void applyTranslationX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    public static void applyRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }

    public static void enableNotificationDelegate(NotificationManager notificationManager) {
        // A fixed package name is set as the delegate; clearNotificationDelegate passes null to
        // remove it.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
