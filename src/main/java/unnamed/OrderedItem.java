/*
 * An abstract base that declares Comparable and has no members of its own.
 */
package unnamed;

public abstract class OrderedItem implements Comparable {
}
