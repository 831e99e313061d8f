/*
 * Adds no behavior of its own and passes the dJ source straight to the XI constructor.
 */
package unnamed;

public final class WrappedIterator extends XI {
   public WrappedIterator(dJ source) {
      super(source);
   }
}
