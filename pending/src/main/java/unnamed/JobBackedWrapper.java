/*
 * Passes the given dJ job to BaseJob and adds nothing.
 */
package unnamed;

public final class JobBackedWrapper extends BaseJob {
    public JobBackedWrapper(dJ job) {
        super(job);
    }
}
