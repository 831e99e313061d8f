/*
 * Chooses one AccessibilityChecker when the class loads: with AndroidVersion.sdkInt at least 9,
 * the reflected AccessibleObject.canAccess(Object) is wrapped in a ReflectiveChecker, and
 * otherwise FallbackChecker is used.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityChecker {
   public static final AccessibilityChecker checker;

   static {
      AccessibilityChecker selected;
      if (AndroidVersion.sdkInt >= 9) {
         try {
            Method canAccess = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
            selected = new ReflectiveChecker(canAccess);
         } catch (NoSuchMethodException e) {
            // A missing canAccess method falls back the same way as an older SDK, so checker is
            // never null.
            selected = null;
         }
      } else {
         selected = null;
      }

      checker = selected == null ? new FallbackChecker() : selected;
   }

   public abstract boolean canAccess(Object object, AccessibleObject accessible);
}
