/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public final class ParserException extends Exception {
	public ParserException(String str) {
		super(str);
	}
}
