package unnamed;

public abstract class PerThreadStore {
    public static final ThreadLocal perThreadInstance = new ThreadLocal<>();

    public static DispatchLoop getForCurrentThread() {
        ThreadLocal threadLocal = perThreadInstance;
        DispatchLoop dispatchLoop = (DispatchLoop) threadLocal.get();
        if (dispatchLoop == null) {
            dispatchLoop = new ThreadDispatchLoop(Thread.currentThread());
            threadLocal.set(dispatchLoop);
        }
        return dispatchLoop;
    }
}
