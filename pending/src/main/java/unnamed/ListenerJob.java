/*
 * Wraps a Job by passing it to BaseJob and adds no behavior of its own.
 */
package unnamed;

public final class ListenerJob extends BaseJob {
    public ListenerJob(Job job) {
        super(job);
    }
}
