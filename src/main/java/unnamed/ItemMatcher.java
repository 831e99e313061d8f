/*
 * Lets a caller ask whether matching is enabled and whether a SizeValue matches.
 */
package unnamed;

public interface ItemMatcher {
    boolean isEnabled();

    boolean matches(SizeValue sizeValue);
}
