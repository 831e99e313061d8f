package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Because this extends CoroutineContext.Element, a handler can be supplied anywhere an CoroutineContext.Element is accepted.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

  /** Handles an exception raised within the given context. */
  void handleException(CoroutineContext context, Throwable exception);
}
