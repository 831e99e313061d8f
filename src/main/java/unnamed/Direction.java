/*
 * Enumerates two directions, inbound and outbound.
 */
package unnamed;

public enum Direction {
    INBOUND,
    OUTBOUND
}
