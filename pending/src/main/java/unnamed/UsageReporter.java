package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UsageReporter implements PK, RK {
    public final bg storage;
    public final Set sources;
    public final Executor executor;
    public final Ja0 provider;
    public final Context context;


    public UsageReporter(Context context, String persistenceKey, Set sources, Ja0 provider, Executor executor) {
        this.storage = new bg(1,context,persistenceKey);
        this.sources = sources;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    public final synchronized QK getUsageState() {
        long now = System.currentTimeMillis();
        SK storage = (SK) this.storage.get();

        boolean valid;
        // The store is locked for the check and again for the update, so other code holding the
        // same lock cannot interleave with either step.
        synchronized (storage) {
            valid = storage.g(now);
        }

        if (!valid) {
            return QK.NONE;
        }

        synchronized (storage) {
            // The clock is read again here, so the recorded date can come from a slightly later
            // time than now.
            String date = storage.d(System.currentTimeMillis());
            storage.a.edit().putString("last-used-date", date).commit();
            storage.f(date);
        }
        return QK.GLOBAL;
    }

    public final void refreshIfNeeded() {
        boolean cheapCheck = this.sources.size() > 0;

        if (!cheapCheck) {
            Tasks.forResult(null);
            return;
        }

        boolean isLocal = xV.p(this.context);

        if (!isLocal) {
            Tasks.forResult(null);
            return;
        }

        ss task = new ss(this, 1);

        Tasks.call(this.executor, task);
    }
}
