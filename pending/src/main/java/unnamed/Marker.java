/*
 * Adds no members of its own to TypedMarker; implementers only take on that contract.
 */
package unnamed;

public interface Marker extends TypedMarker {
}
