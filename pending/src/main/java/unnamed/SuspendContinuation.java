/*
 * Holds the resume point of CacheRepository.fetch in label, result and state, and invokeSuspend
 * re-enters fetch with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation of the suspend call CacheRepository.fetch.
public final class SuspendContinuation
extends ContinuationImpl {
    int label;
    Object result;
    Object state;
    final CacheRepository repository;

    public SuspendContinuation(CacheRepository cacheRepository, Continuation2<? super SuspendContinuation> continuation2) {
        super(continuation2);
        this.repository = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping its lower bits, so fetch can tell this re-entry
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, false, this);
    }
}
