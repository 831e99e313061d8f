/*
 * Bundles fixed settings: executors from jr.b with the flags false and true, limits of
 * Integer.MAX_VALUE and 20, a thread count of 8, an enabled flag and several helper objects. The
 * constructor ignores its Zd argument.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class WorkerConfiguration {

    public final ExecutorService executor = jr.b(false);

    public final Bs dispatcher = wv.a;

    public final ExecutorService blockingExecutor = jr.b(true);

    public final HA0 factory = new HA0(22);

    public final tW policy = tW.c;

    public final OK clock = OK.e;

    public final Cf0 contextBinder = new Cf0(7);

    public final int maxJobs = Integer.MAX_VALUE;

    public final int maxStorageJobs = 20;

    public final int threadCount = 8;

    public final boolean enabled = true;

    public final OK auxiliaryClock = new OK(11);

    public WorkerConfiguration(Zd zd) {
    }
}
