/*
 * Declares start and stop callbacks that subclasses must implement.
 */
package unnamed;

public abstract class StateCallbacks {
    public abstract void onStart();

    public abstract void onStop();
}
