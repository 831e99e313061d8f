/*
 * Abstract base holding a status code fixed at construction, with four abstract hooks for
 * subclasses and a helper that turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHandler {
    public final int statusCode;

    public StatusResultHandler(int statusCode) {
        this.statusCode = statusCode;
    }

    public static Status statusFromRemoteException(RemoteException remoteException) {
        // Code 19 with the simple class name and message, e.g. "DeadObjectException: null" when
        // the message is null.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void notifyCompleted(sw0 callbacks, boolean flag);

    public abstract void onResultStatus(Status status);

    public abstract void onRuntimeFailure(RuntimeException runtimeException);

    public abstract void runOn(uy0 request) throws DeadObjectException;
}
