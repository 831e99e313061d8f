/*
 * Runs a coroutine whose afterResume first restores any thread context saved for the current
 * thread, then resumes the delegate inside the delegate's own context. A per-thread (context,
 * state) pair held in threadLocal carries the saved state from the constructor or saveThreadLocal
 * to afterResume. The volatile flag records that a pair was ever saved, so the thread-local is
 * read only then.
 */
package unnamed;

public final class ThreadLocalCoroutine extends CoroutineTask {
    public final ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalCoroutine(Continuation2 continuation, TaskContext context) {
        // Adds DispatcherHolder.INSTANCE to the context when that key is absent, and otherwise
        // uses the context as given.
        super(continuation, context.get(DispatcherHolder.INSTANCE) == null ? context.plus(DispatcherHolder.INSTANCE) : context);
        this.threadLocal = new ThreadLocal<>();
        // When the continuation's job is not a DispatcherBase, the thread context is updated and
        // at once restored, and the old state returned by the update is saved for afterResume.
        if (!(continuation.getContext().get(JobKeyHolder.KEY) instanceof DispatcherBase)) {
            Object oldState = CoroutineContextUtils.updateThreadContext2(context, null);
            CoroutineContextUtils.restoreThreadContext2(context, oldState);
            this.saveThreadLocal(context, oldState);
        }
    }

    public final boolean tryClearThreadLocal() {
        // Returns false only when a pair was saved and none is left on this thread; the entry is
        // removed in every case.
        boolean b = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !b;
    }

    public final void saveThreadLocal(TaskContext context, Object state) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new StatePair(context, state));
    }

    @Override
    public final void afterResume(Object state) {
        if (this.threadLocalIsSet) {
            StatePair pair = (StatePair) this.threadLocal.get();
            if (pair != null) {
                CoroutineContextUtils.restoreThreadContext2((TaskContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object result = BaseCallback.unwrapResult(state);
        Continuation2 continuation = this.delegate;
        TaskContext context = continuation.getContext();
        ThreadLocalCoroutine undispatched = null;
        Object oldValue = CoroutineContextUtils.updateThreadContext2(context, null);
        // NO_THREAD_ELEMENTS_MARKER means nothing was changed, so no undispatched coroutine is
        // looked up.
        if (oldValue != CoroutineContextUtils.NO_THREAD_ELEMENTS_MARKER) {
            undispatched = Checks.createUndispatchedCoroutine(continuation, context, oldValue);
        }
        try {
            this.delegate.resumeWith(result);
        }
        catch (Throwable throwable) {
            // The old context is restored unless the undispatched coroutine already cleared its
            // saved state on this thread; the throwable is then rethrown.
            if (undispatched == null || undispatched.tryClearThreadLocal()) {
                CoroutineContextUtils.restoreThreadContext2(context, oldValue);
            }
            throw throwable;
        }
        if (undispatched == null || undispatched.tryClearThreadLocal()) {
            CoroutineContextUtils.restoreThreadContext2(context, oldValue);
        }
    }
}
