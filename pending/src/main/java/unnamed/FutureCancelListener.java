/*
 * Wraps one untyped target and reads it as a different type in each method: a Context when
 * building from a configuration, a kw0 in c, and a ScheduledFuture when a Play services task
 * completes. Each instance therefore serves only the method whose cast matches its target; the
 * others throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelListener implements OnCompleteListener, Cn0, Qn0 {
    public final Object target;

    public FutureCancelListener(Object target) {
        this.target = target;
    }

    @Override
    public Dn0 b(Bn0 configuration) {
        Context context = (Context) this.target;
        Af0 callback = configuration.c;
        wO.q(callback, "callback");
        String name = configuration.b;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new WH(context, name, callback, true, true);
    }

    @Override
    public Object c() {
        kw0 owner = (kw0) this.target;
        // Calls owner.c.a once for each item from the o(...) lookup, in iteration order, always
        // with 1 and false.
        for (D6 activity : (Iterable<D6>) ((dg0) owner.b).o(new Je(24))) {
            owner.c.a(activity, 1, false);
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
