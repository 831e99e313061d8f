/*
 * Unchecked exception that pairs a database lifecycle event with the throwable raised during it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {

    public final DbLifecycleEvent callbackName;

    public final Throwable cause;

    public CallbackException(DbLifecycleEvent callbackName, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    /**
     * Returns the stored field, which holds the same throwable that was passed to super.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
