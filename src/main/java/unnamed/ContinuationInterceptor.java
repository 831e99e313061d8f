/*
 * Coroutine context element that wraps continuations and later releases the wrapped ones.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface ContinuationInterceptor extends kotlin.coroutines.CoroutineContext.Element {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
