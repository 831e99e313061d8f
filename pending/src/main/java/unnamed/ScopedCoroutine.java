/*
 * Job subclass that adds nothing; its constructor only hands the given job to the base class.
 */
package unnamed;

public final class ScopedCoroutine extends BaseJob {
    public ScopedCoroutine(Job job) {
        super(job);
    }
}
