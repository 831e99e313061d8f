package unnamed;

/**
 * Adds no members beyond MutableIterableOps.
 */
public interface Sortable extends MutableIterableOps {
}
