/*
 * Ascending or descending sort direction, with exactly two values.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC
}
