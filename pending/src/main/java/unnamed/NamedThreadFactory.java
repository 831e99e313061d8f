/*
 * Creates each thread through the platform default factory and names it with a shared prefix plus
 * a running counter. The thread runs a ListNotifier, which is built from the given runnable and
 * from this factory. The priority and StrictMode policy are kept as public fields next to the
 * prefix, and newThread does not read them itself.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * This counter is shared by every thread this factory makes. getAndIncrement starts numbering
     * at 0 and keeps numbers unique even when threads are created at the same time.
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The thread runs this wrapper, not the bare runnable, and the wrapper is also given this
        // factory.
        ListNotifier listNotifier = new ListNotifier(14, this, runnable);
        Thread threadNewThread = defaultThreadFactory.newThread(listNotifier);
        String str = this.namePrefix;
        long andIncrement = this.threadCounter.getAndIncrement();
        Locale locale = Locale.ROOT;
        // With the prefix "Io", the first thread is named "Io Thread #0" and the next one "Io
        // Thread #1".
        threadNewThread.setName(str + " Thread #" + andIncrement);
        return threadNewThread;
    }
}
