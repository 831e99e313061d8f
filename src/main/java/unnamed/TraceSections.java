/*
 * Thin wrappers over android.os.Trace that take the cookie first; an async section ends only when
 * endAsyncSection gets the same name and cookie.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginAsyncSection(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void endAsyncSection(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }
}
