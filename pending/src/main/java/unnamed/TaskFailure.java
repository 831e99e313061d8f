/*
 * Wraps a throwable as a result whose string form shows its message in parentheses after FAILURE.
 */
package unnamed;

public final class TaskFailure extends SharedUtils {
    public final Throwable cause;

    public TaskFailure(Throwable exception) {
        super(11);
        this.cause = exception;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
