/*
 * Single-method callback that accepts one untyped value and returns nothing.
 */
package unnamed;

public interface Receiver {
    void receive(Object obj);
}
