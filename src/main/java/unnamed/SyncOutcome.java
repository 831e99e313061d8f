/*
 * Outcome of a sync attempt: success, a transient or fatal error, or an invalid payload.
 */
package unnamed;

public enum SyncOutcome {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
}
