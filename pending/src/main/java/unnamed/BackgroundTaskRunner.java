/*
 * Holds the executor, scheduler, processor, clock and config handed in at construction, all in
 * final fields, alongside one class-wide logger. The class does no work of its own in the code
 * shown here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackgroundTaskRunner implements hh0 {
    public final WO processor;
    public final Executor executor;
    /**
     * Named after ur0's class name rather than this class, so its records appear under that
     * logger's name.
     */
    public static final Logger LOGGER;
    public final fW scheduler;
    public final Rn0 config;
    public final uA clock;

    static {
        LOGGER = Logger.getLogger(ur0.class.getName());
    }

    public BackgroundTaskRunner(Executor executor, fW scheduler, WO processor, uA clock, Rn0 config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.processor = processor;
        this.clock = clock;
        this.config = config;
    }
}
