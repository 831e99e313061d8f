/*
 * Builds and returns a Dl0 for the file path taken from the holder's K40 value. First it claims
 * the path in the static set M20.e while holding the lock on M20.f, and throws if another store
 * already holds it. It then gets an HN by calling holder.b with that K40 and holder.a, and wraps
 * all of them in a P20 together with an L20 made from the holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

public final class DataStoreInitializer extends Lambda implements Function0 {
    final Wr repository;

    @Override
    public final Dl0 invoke() {
        M20 holder = repository.a;
        String path = ((K40) holder.d.getValue()).a.t();

        // Only one active store may use a given file
        synchronized (M20.f) {
            Set paths = M20.e;
            if (paths.contains(path)) {
                String message = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                throw new IllegalStateException(message.toString());
            }
            // Nothing in this method removes the path again, so a second invoke for the same path
            // throws IllegalStateException, even from this same instance.
            paths.add(path);
        }

        HN coordinator = (HN) holder.b.invoke((K40) holder.d.getValue(), holder.a);

        return new P20(holder.a, (K40) holder.d.getValue(), coordinator, new L20(holder));
    }

    public DataStoreInitializer(Wr repository) {
        super(0);
        this.repository = repository;
    }
}
