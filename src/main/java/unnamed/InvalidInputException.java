/*
 * An IllegalArgumentException subtype that carries only a message and no cause.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String message) {
        super(message);
    }
}
