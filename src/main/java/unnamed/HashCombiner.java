package unnamed;

/**
 * The shared steps of the app's data-class hashCode methods: add a field's hash to the running
 * hash, then multiply by the factor.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineString(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }
}

/** An Int field's step of a data-class hashCode. */
final class IntHashCombiner {
    private IntHashCombiner() {
    }

    static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }
}

/** A Long field's step of a data-class hashCode. */
final class LongHashCombiner {
    private LongHashCombiner() {
    }

    static int combine(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }
}
