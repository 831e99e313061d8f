/*
 * Passes both strings unchanged to BaseCodecException, adding no fields.
 */
package unnamed;

public final class InvalidBase64Exception extends BaseCodecException {
    public InvalidBase64Exception(String str, String str2) {
        super(str, str2);
    }
}
