package unnamed;

/**
 * Holds a fixed context; getCoroutineContext always returns the one given to the constructor.
 */
public final class SimpleScope implements ContextualScope {
    public final ExecutionContext context;

    public SimpleScope(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
