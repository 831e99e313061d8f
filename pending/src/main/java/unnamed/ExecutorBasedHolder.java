/*
 * Caches a value that subclasses fetch and start or stop producing, and reports changes to
 * registered listeners through the dispatcher's executor. updateValue compares and replaces the
 * cache while holding lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ExecutorBasedHolder {
    public Object cachedValue;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final ExecutorHolder dispatchers;

    public ExecutorBasedHolder(Context context, ExecutorHolder dispatchers) {
        this.dispatchers = dispatchers;
        // The application context is stored rather than the passed one, and a null application
        // context fails the Kotlin null check with an exception.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object fetchValue();

    public final void updateValue(Object value) {
        synchronized (this.lock) {
            Object current = this.cachedValue;
            // Listeners are notified with a snapshot, and only when the value changes
            if (current == null || !current.equals(value)) {
                this.cachedValue = value;
                List list = CollectionUtils.toList(this.listeners);
                this.dispatchers.executor.execute(new ListNotifier(8, list, this));
            }

        }
    }

    public abstract void start();

    public abstract void stop();
}
