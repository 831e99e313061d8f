/*
 * Lists two backoff strategies, exponential and linear.
 */
package unnamed;

public enum Backoff {
    EXPONENTIAL, LINEAR
}
