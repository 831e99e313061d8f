/*
 * Holds only a $stable constant of 0 and no other state.
 */
package unnamed;

public final class ComposeStabilityMarker {
    public static final int $stable = 0;
}
