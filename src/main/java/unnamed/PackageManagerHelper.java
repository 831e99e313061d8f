/*
 * Turns one of this app's components on or off through the package manager. It skips the write
 * when the component already matches the requested state and catches any exception it raises.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import androidx.work.Logger;

public abstract class PackageManagerHelper {
   static {
      Logger.tagWithPrefix("PackageManagerHelper");
   }

   public static void setComponentEnabled(Context context, Class klass, boolean enabled) {
      try {
         String className = klass.getName();
         int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
         // Only state 1 counts as enabled and the default state 0 counts as disabled, so enabling
         // a component that is still in its default state writes an explicit setting.
         boolean currentlyEnabled = setting != 0 && setting == 1;
         if (enabled == currentlyEnabled) {
            Logger.get();
            return;
         }

         // 1 = enabled, 2 = disabled; flag 1 keeps the app from being killed.
         context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, klass.getName()), enabled ? 1 : 2, 1);
         Logger.get();
      } catch (Exception e) {
         Logger.get();
      }
   }
}
