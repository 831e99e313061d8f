/*
 * Single-method callback whose trigger takes no arguments and returns nothing.
 */
package unnamed;

public interface OnTrigger {
    void trigger();
}
