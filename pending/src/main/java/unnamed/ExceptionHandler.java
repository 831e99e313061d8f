package unnamed;

/**
 * Because this extends fp, a handler can be supplied anywhere an fp is accepted.
 */
public interface ExceptionHandler extends fp {

  /** Handles an exception raised within the given context. */
  void handleException(ip context, Throwable exception);
}
