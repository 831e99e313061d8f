/*
 * A shared, stateless one-argument function that maps a navigation destination to its parent
 * graph, or to null when it has no parent or is not that parent's start destination; the Object
 * overload casts its argument and delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class DestinationTargetMapper extends LambdaBase implements ValueCallback {
   public static final DestinationTargetMapper INSTANCE = new DestinationTargetMapper();

   public DestinationTargetMapper() {
      super(1);
   }

   // Returns the parent graph when this destination is its start destination
   public final NavDestination invoke(NavDestination destination) {
      Intrinsics.checkNotNullParameter(destination, "destination");
      NavGraph parent = destination.parent;
      if (parent != null && parent.startDestId == destination.id) {
         return parent;
      }

      return null;
   }

   @Override
   public Object invoke(Object destination) {
      return invoke((NavDestination)destination);
   }
}
