package unnamed;

public abstract class WorkForegroundLogTag {
    public static final int $stable;

    static {
        $stable = 0;
        // Builds the tag only to check it is non-null; the result is discarded.
        CommonHelpers.checkExpressionNotNull(LoggerTags.tagWithPrefix("WorkForegroundRunnable"), "tagWithPrefix(\"WorkForegroundRunnable\")");
    }
}
