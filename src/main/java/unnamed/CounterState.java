/*
 * An immutable pair of a flag and a count. DEFAULT holds false and 0.
 */
package unnamed;

public final class CounterState {
    public static final CounterState DEFAULT = new CounterState(false, 0);

    public final boolean enabled;

    public final int count;

    public CounterState(boolean bl, int value) {
        this.enabled = bl;
        this.count = value;
    }
}
