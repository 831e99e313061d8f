/*
 * Bundles several providers and input handles; closing it closes only the session obtained from
 * sessionRef, which must be a DefaultSession or the cast throws.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ValueProvider cacheFlow;
    public InputMethodBase cacheHandle;
    public ValueProvider pendingFlow;
    public InputMethodBase pendingHandle;
    public ValueProvider sessionRef;
    public ValueProvider extraRef;

    @Override
    public final void close() {
        ((DefaultSession) (Session) this.sessionRef.get()).close();
    }
}
