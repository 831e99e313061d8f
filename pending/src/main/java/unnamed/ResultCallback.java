/*
 * Receives a result value together with its status in a single callback.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultValue result, ResultStatus status);
}
