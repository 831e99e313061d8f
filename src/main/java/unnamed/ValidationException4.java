package unnamed;

/**
 * Carries only a message; this constructor attaches no cause.
 */
public final class ValidationException4 extends kotlin.NoWhenBranchMatchedException {
    public ValidationException4(String message) {
        super(message);
    }
}
