/*
 * Caches PathVerb.values() once, since each values() call returns a fresh copy of the array.
 */
package unnamed;

public abstract class PathVerbs {
    public static final PathVerb[] VALUES = PathVerb.values();
}
