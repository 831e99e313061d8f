/*
 * Calls collect on the receiver with i00.a and returns when it finishes.
 */
package unnamed

suspend fun <T> SE<T>.collectIgnoringValues() {
    collect(i00.a)
}
