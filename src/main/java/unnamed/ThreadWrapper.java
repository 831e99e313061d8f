/*
 * Event loop bound to the thread given at construction, which getThread hands back to the event
 * loop base.
 */
package unnamed;

public final class ThreadWrapper extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
