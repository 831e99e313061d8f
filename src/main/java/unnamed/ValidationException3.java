/*
 * Checked exception that carries only a message string, passed straight to Exception.
 */
package unnamed;

public final class ValidationException3 extends Exception {
    public ValidationException3(String message) {
        super(message);
    }
}
