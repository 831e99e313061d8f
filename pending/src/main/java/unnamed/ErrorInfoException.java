/*
 * Checked exception that carries an ErrorInfo and passes its formatted message and its cause to
 * Throwable.
 */
package unnamed;

public final class ErrorInfoException extends Exception {
    public final ErrorInfo info;
    public final boolean writableStackTrace;

    public ErrorInfoException(ErrorInfo info) {
        super(ErrorInfo.formatMessage(info), info.cause);
        this.info = info;
        this.writableStackTrace = true;
        // Throwable's constructor already called fillInStackTrace while this flag still held its
        // default false, so it returned without capturing. The trace is captured only by this
        // explicit call, made after the flag is set.
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this.writableStackTrace ? super.fillInStackTrace() : this;
    }
}
