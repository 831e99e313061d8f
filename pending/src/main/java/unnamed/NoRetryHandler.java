package unnamed;

public final class NoRetryHandler extends ExceptionHandlingJob {
    public NoRetryHandler(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }

    /**
     * Returns false for every exception, so no failure counts as retryable.
     */
    @Override
    public final boolean shouldRetry(Throwable exception) {
        return false;
    }
}
