package unnamed;

public final class Waiter {
   /**
    * Built with the marker constructor, so it never records a thread.
    */
   public static final Waiter SENTINEL = new Waiter(0);
   public volatile Thread thread;
   public volatile Waiter next;

   public Waiter() {
      // Records the creating thread through the shared atomic helper.
      FutureBase.atomicHelper.putThread(this, Thread.currentThread());
   }

   // Used for the sentinel; does not record the current thread.
   public Waiter(int marker) {
   }
}
