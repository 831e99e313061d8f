/*
 * Gives each thread its own coroutine event loop, kept in a static ThreadLocal.
 */
package unnamed;

public abstract class PerThreadStore {
    public static final ThreadLocal perThreadInstance = new ThreadLocal<>();

    public static kotlinx.coroutines.EventLoop getForCurrentThread() {
        ThreadLocal threadLocal = perThreadInstance;
        kotlinx.coroutines.EventLoop dispatchLoop = (kotlinx.coroutines.EventLoop) threadLocal.get();
        // The first call on a thread creates a blocking event loop bound to that thread and caches
        // it; later calls return the same instance.
        if (dispatchLoop == null) {
            dispatchLoop = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
            threadLocal.set(dispatchLoop);
        }
        return dispatchLoop;
    }
}
