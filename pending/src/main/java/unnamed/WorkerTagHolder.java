package unnamed;

public abstract class WorkerTagHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ParameterChecks.checkNotNullExpressionValue(LogTags.tagWithPrefix("WorkerFactory"), "tagWithPrefix(\"WorkerFactory\")");
    }
}
