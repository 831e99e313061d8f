/*
 * A BasePair built from two strings, adding no behaviour of its own.
 */
package unnamed;

public final class StringPair extends BasePair {
    public StringPair(String first, String second) {
        super(first, second);
    }
}
