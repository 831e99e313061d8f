package unnamed;

public final class CancelOnDestroyObserver implements LifecycleStageObserver {
    public final LifecycleHandle lifecycleOwner;
    public final CoroutineJob future;

    public CancelOnDestroyObserver(LifecycleHandle lifecycleOwner, CoroutineJob future) {
        this.lifecycleOwner = lifecycleOwner;
        this.future = future;
    }

    @Override // unnamed.LifecycleStageObserver
    public final void onDestroy(LifecycleSource provider) {
        // Cancels the job once the lifecycle is destroyed, so the work does not outlive it.
        this.future.cancel(null);
    }
}
