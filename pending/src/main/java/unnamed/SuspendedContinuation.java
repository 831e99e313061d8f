/*
 * Holds the suspended state of CacheRepository.load between resumptions: the resume label, saved
 * locals and the result it was resumed with.
 */
package unnamed;

public final class SuspendedContinuation extends Zo {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final CacheRepository this$0;

    public SuspendedContinuation(CacheRepository cacheRepository, Continuation2<? super SuspendedContinuation> continuation) {
        super(continuation);
        this.this$0 = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit on label follows the Kotlin coroutine state-machine convention for
        // a resumed continuation, before load is re-entered with false and this object.
        this.label |= Integer.MIN_VALUE;
        return CacheRepository.load(this.this$0, false, this);
    }
}
