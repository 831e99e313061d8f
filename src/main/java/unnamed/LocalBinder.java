/*
 * Binder subclass with no added members; it behaves as a plain Binder.
 */
package unnamed;

import android.os.Binder;

public final class LocalBinder extends Binder {
}
