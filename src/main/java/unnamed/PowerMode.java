package unnamed;

/**
 * Only two modes; adding or reordering constants changes their ordinal values.
 */
public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
