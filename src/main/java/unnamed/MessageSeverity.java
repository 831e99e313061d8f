/*
 * Severity levels from unknown through info and warning to error, in declared order.
 */
package unnamed;

public enum MessageSeverity {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
