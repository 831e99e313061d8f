/*
 * Wraps an ErrorInfo in an unchecked exception, taking the message from ErrorInfo.formatMessage
 * and the cause from the info's cause field.
 */
package unnamed;

public final class ErrorException extends RuntimeException {
    public final boolean writableStackTrace;
    public final ErrorInfo errorInfo;

    public ErrorException(ErrorInfo errorInfo) {
        super(ErrorInfo.formatMessage(errorInfo), errorInfo.cause);
        this.errorInfo = errorInfo;
        // The superclass constructor's capture is skipped because this flag is still false at that
        // point, so the stack trace is recorded here instead.
        this.writableStackTrace = true;
        this.fillInStackTrace();
    }

    // Only records the stack trace once the constructor has enabled it
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.writableStackTrace ? super.fillInStackTrace() : this;
    }
}
