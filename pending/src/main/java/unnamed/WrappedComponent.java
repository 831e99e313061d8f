/*
 * A job subclass that only passes the given job to its base constructor.
 */
package unnamed;

public final class WrappedComponent extends BaseJob {
    public WrappedComponent(Job job) {
        super(job);
    }
}
