package unnamed;

/**
 * The last step that data-class toString methods share: appends the final number and the suffix.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendLongAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
