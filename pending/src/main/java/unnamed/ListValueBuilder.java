/*
 * Job subclass that only forwards its builder argument to BaseJob.
 */
package unnamed;

public final class ListValueBuilder extends BaseJob {
    public ListValueBuilder(Job builder) {
        super(builder);
    }
}
