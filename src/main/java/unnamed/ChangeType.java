/*
 * Five-valued enum naming kinds of change, from NoChange to Reset.
 */
package unnamed;

public enum ChangeType {
    NoChange,
    Added,
    Removed,
    Current,
    Reset
}
