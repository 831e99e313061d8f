/*
 * Job whose childCancelled returns false, so a failing child does not cancel it.
 */
package unnamed;

public final class NoRetryHandler extends kotlinx.coroutines.JobImpl {
    public NoRetryHandler(kotlinx.coroutines.Job coroutineJob) {
        super(coroutineJob);
    }

    @Override
    public final boolean childCancelled(Throwable exception) {
        return false;
    }
}
