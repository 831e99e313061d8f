/*
 * Ties a coroutine Job to a lifecycle: once the observed owner reaches destroy, the Job is
 * cancelled.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;

public final class CancelOnDestroyObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycleOwner;
    public final Job future;

    public CancelOnDestroyObserver(Lifecycle lifecycleOwner, Job future) {
        this.lifecycleOwner = lifecycleOwner;
        this.future = future;
    }

    @Override // unnamed.LifecycleStageObserver
    public final void onDestroy(LifecycleOwner provider) {
        // Passing null makes cancel use its default CancellationException.
        this.future.cancel(null);
    }
}
