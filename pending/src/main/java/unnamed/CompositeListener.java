/*
 * Declares no members of its own, so implementing it means implementing Qx0.
 */
package unnamed;

public interface CompositeListener extends Qx0 {
}
