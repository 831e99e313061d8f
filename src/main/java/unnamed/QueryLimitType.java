/*
 * Enum with two constants naming where a query limit applies.
 */
package unnamed;

public enum QueryLimitType {
    LIMIT_TO_FIRST,
    LIMIT_TO_LAST
}
