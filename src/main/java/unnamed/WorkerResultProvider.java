/*
 * Function0 wrapper around a Worker: invoke returns the ListenableWorker.Result that doWork
 * produces, on whichever thread calls invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.work.Worker;
import androidx.work.ListenableWorker;

/**
 * Defers worker.doWork() until invoked; every invoke calls it again.
 */
public final class WorkerResultProvider extends Lambda implements Function0 {
    final Worker worker;

    @Override
    public final ListenableWorker.Result invoke() {
        // Any exception thrown by doWork reaches the caller unchanged.
        return worker.doWork();
    }

    public WorkerResultProvider(Worker worker) {
        super(0);
        this.worker = worker;
    }
}
