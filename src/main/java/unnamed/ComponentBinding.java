/*
 * Pairs a component name with a binder in two final fields and adds no behaviour of its own.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinding {
   public final ComponentName componentName;
   public final IBinder binder;

   public ComponentBinding(ComponentName componentName, IBinder binder) {
      this.componentName = componentName;
      this.binder = binder;
   }
}
