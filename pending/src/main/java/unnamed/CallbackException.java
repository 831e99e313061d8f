package unnamed;

/**
 * Ties a failure to the callback that raised it.
 */
public final class CallbackException extends RuntimeException {

    public final CallbackName callbackName;

    public final Throwable cause;

    public CallbackException(CallbackName callbackName, Throwable cause) {
        super(cause);
        // callbackName must be non-null. cause may be null.
        SharedUtils.checkNotNullParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
