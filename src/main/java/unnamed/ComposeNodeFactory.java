package unnamed;

/**
 * The last step that data-class toString methods share: appends the final field and the suffix.
 */
public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
