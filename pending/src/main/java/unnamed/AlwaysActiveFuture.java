/*
 * A list node that stands as its own list and always reports itself active and never removed.
 */
package unnamed;

public final class AlwaysActiveFuture extends ListNode implements RemovedNode {
   @Override
   public final AlwaysActiveFuture getList() {
      return this;
   }

   @Override
   public final boolean isRemoved() {
      return false;
   }

   @Override
   public final boolean isActive() {
      return true;
   }
}
