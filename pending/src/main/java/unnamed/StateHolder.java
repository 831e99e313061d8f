/*
 * Pairs a StateSource with an enabled flag that starts false.
 */
package unnamed;

public final class StateHolder {
   public final StateSource source;
   public boolean enabled;

   public StateHolder(StateSource source) {
      this.source = source;
   }
}
