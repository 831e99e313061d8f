/*
 * Callback with a single method that receives one ff0 result.
 */
package unnamed;

public interface ResultListener {
    void onResult(ff0 result);
}
