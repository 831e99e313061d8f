/*
 * Returns the same PickResult from every pick call, whatever arguments it gets. The result goes
 * through Checks.checkNotNull at construction, and the kind value only changes the toString
 * format.
 */
package unnamed;

public final class FixedResultPicker extends Event {
    public final int kind;
    public final PickResult result;

    public FixedResultPicker(PickResult pickResult, int i) {
        this.kind = i;
        Checks.checkNotNull(pickResult, "result");
        this.result = pickResult;
    }

    @Override
    public final PickResult pick(PickArgs pickArgs) {
        return this.result;
    }

    @Override
    public final String toString() {
        // Kind 0 formats through ToStringHelper under the simple class name, and any other kind
        // gives "FixedResultPicker(result)".
        switch (this.kind) {
            case 0:
                ToStringHelper toStringHelper = new ToStringHelper(FixedResultPicker.class.getSimpleName());
                toStringHelper.add(this.result, "result");
                return toStringHelper.toString();
            default:
                return "FixedResultPicker(" + this.result + ")";
        }
    }
}
