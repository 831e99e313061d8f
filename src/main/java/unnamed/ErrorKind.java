/*
 * Three error categories: bad configuration, unavailable, too many requests.
 */
package unnamed;

public enum ErrorKind {
    BAD_CONFIG,
    UNAVAILABLE,
    TOO_MANY_REQUESTS
}
