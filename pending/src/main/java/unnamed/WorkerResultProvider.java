package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.work.Worker;

/**
 * Defers worker.l() until invoked; every invoke calls it again.
 */
public final class WorkerResultProvider extends Lambda implements Function0 {
    final Worker worker;

    @Override
    public final hS invoke() {
        return worker.l();
    }

    public WorkerResultProvider(Worker worker) {
        super(0);
        this.worker = worker;
    }
}
