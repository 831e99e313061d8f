/*
 * Identifies a session by a pending intent, a session handle, or both, and defines equality and
 * hashing on that identity. The pending intent wins: when present it alone decides equality and
 * the hash. Only tokens without one fall back to comparing the binders held by their handles,
 * which keeps equals and hashCode consistent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;

public final class CustomTabsSessionToken {
    public final PendingIntent b;
    public final SessionHandle a;

    public CustomTabsSessionToken(SessionHandle sessionHandle, PendingIntent pendingIntent) {
        // Rejects a token with neither field set, so the handle is always non-null whenever the
        // pending intent is null.
        if (sessionHandle == null && pendingIntent == null) {
            throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
        }
        this.a = sessionHandle;
        this.b = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CustomTabsSessionToken)) {
            return false;
        }
        CustomTabsSessionToken customTabsSessionToken = (CustomTabsSessionToken) obj;
        // Tokens differ if exactly one of them carries a pending intent; past this check, either
        // both have one or neither does.
        if ((this.b == null) != (customTabsSessionToken.b == null)) {
            return false;
        }
        PendingIntent pendingIntent = this.b;
        if (pendingIntent != null) {
            return pendingIntent.equals(customTabsSessionToken.b);
        }
        SessionHandle sessionHandle = this.a;
        if (sessionHandle == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
        // Both pending intents are null here, so by the constructor rule both handles are set and
        // the throws cannot trigger for constructed tokens; the cast to SessionBinder throws
        // ClassCastException for any other SessionHandle implementation.
        IBinder binder = ((SessionBinder) sessionHandle).mBinder;
        SessionHandle otherHandle = customTabsSessionToken.a;
        if (otherHandle == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
        return binder.equals(((SessionBinder) otherHandle).mBinder);
    }

    @Override
    public final int hashCode() {
        PendingIntent pendingIntent = this.b;
        if (pendingIntent != null) {
            return pendingIntent.hashCode();
        }
        SessionHandle sessionHandle = this.a;
        if (sessionHandle == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
        return ((SessionBinder) sessionHandle).mBinder.hashCode();
    }
}
