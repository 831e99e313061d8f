/*
 * Captures the main coroutine dispatcher once, at class load, for shared use.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class DispatcherHolder {
    public static final MainCoroutineDispatcher instance;

    static {
        instance = Dispatchers.getMain();
    }
}
