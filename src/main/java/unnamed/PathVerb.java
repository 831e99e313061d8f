/*
 * Seven path segment verbs, from Move to Done, in a fixed ordinal order.
 */
package unnamed;

public enum PathVerb {
    Move,
    Line,
    Quadratic,
    Conic,
    Cubic,
    Close,
    Done
}
