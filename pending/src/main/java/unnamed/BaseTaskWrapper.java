/*
 * Wraps a Job as a final BaseJob, handing it straight to the superclass constructor.
 */
package unnamed;

public final class BaseTaskWrapper extends BaseJob {
    public BaseTaskWrapper(Job job) {
        super(job);
    }
}
