/*
 * Handle for a registered snapshot observer. Disposing it passes the stored observer back to the
 * snapshot companion, and the kind picks which companion call is used.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final int kind;
    public final Function<?> observer;

    public SnapshotObserverHandle(Function<?> observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        // kind 0 holds a two-argument observer, any other kind a one-argument observer
        switch (this.kind) {
            case 0:
                ((Snapshot.Companion) null).b((Function2) this.observer);
                break;
            // Every non-zero kind lands here and casts the observer to Function1, so an observer
            // whose type does not match its kind fails with ClassCastException.
            default:
                ((Snapshot.Companion) null).a((Function1) this.observer);
                break;
        }
    }
}
