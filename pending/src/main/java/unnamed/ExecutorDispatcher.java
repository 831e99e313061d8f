/*
 * ResultListener2 that wraps each result and error in a DeliveryTask and hands it to executor, so
 * the delegate is reached on whatever thread executor runs tasks on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements ResultListener2 {
    /**
     * Declared volatile so a value written on one thread is visible to tasks running on the
     * executor's threads.
     */
    public volatile boolean cancelled = false;

    public final Executor executor;

    public final ResultListener2 delegate;

    public ExecutorDispatcher(Executor executor, ResultListener2 resultListener2) {
        this.executor = executor;
        this.delegate = resultListener2;
    }

    @Override // unnamed.ResultListener2
    public final void onResult(Object obj, ResultError resultError) {
        this.executor.execute(new DeliveryTask(this, obj, resultError, 0));
    }
}
