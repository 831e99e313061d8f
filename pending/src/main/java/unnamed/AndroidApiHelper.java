/*
 * Static pass-throughs to platform methods that first appear in API level 33, so calling them on
 * an older device fails with NoSuchMethodError.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AndroidApiHelper {
    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    /**
     * The argument must be a LocaleManager, or the cast throws ClassCastException.
     */
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static Object getParcelableExtra(String key, Bundle bundle) {
        // The typed lookup asks the Bundle for a BundledParcelable under the key.
        return bundle.getParcelable(key, BundledParcelable.class);
    }
}
