package unnamed;

import java.util.concurrent.Callable;

/**
 * Shared instance with no state; call always returns null.
 */
public final class EmptyResultCallable implements Callable {
    public static final EmptyResultCallable instance = new EmptyResultCallable();

    @Override
    public final Object call() {
        // Reading the field makes sure sW is initialised; the value itself is unused
        GJ holder = sW.e;
        return null;
    }
}
