/*
 * Callback contract that reports whether an initialization finished or failed with an error.
 */
package unnamed;

public abstract class InitializationCallback {
    public abstract void onFailed(Throwable error);

    public abstract void onInitialized();
}
