package unnamed;

import kotlin.coroutines.Continuation;
/**
 * Context element that wraps continuations and is told when a wrapped one is released.
 */
public interface ContinuationInterceptor extends CoroutineContextElement {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
