package unnamed;

/**
 * The hash step that data-class hashCode methods share: adds a field's hash to the running value
 * and multiplies by the next factor.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int result, int factor, String field) {
        return (result + field.hashCode()) * factor;
    }
}
