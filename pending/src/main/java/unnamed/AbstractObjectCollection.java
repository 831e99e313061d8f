package unnamed;

import java.util.Collection;

/**
 * Abstract base joining Collection with MutableIterableOps; it declares no members of its own.
 */
public abstract class AbstractObjectCollection implements Collection, MutableIterableOps {}
