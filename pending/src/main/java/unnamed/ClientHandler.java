/*
 * Handles messages posted to this handler's looper on behalf of connection, choosing the action by
 * message.what. Messages whose arg1 differs from the value read from connection.zzd are stale and
 * only release any CallbackHolder they carry. Codes 3, 4 and 5 turn into a ConnectionResult that
 * goes both to connection.zzc.h and to onConnectionFailed. Code 6 reports a suspension. Codes 1, 2
 * and 7 settle a CallbackHolder and then unregister it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.common.zzi;

public final class ClientHandler extends zzi {
    /**
     * Client that every message is checked against: its zzd value filters out stale messages, and
     * its callbacks and state methods receive the results.
     */
    public final BaseGmsClient connection;

    public ClientHandler(BaseGmsClient gmsClient, Looper looper) {
        super(looper);
        this.connection = gmsClient;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        PendingIntent pendingIntent;
        ConnectionResult connectionResult;
        ConnectionResult connectionResult2;
        // A message whose arg1 differs from the current zzd value is stale; for codes 2, 1 and 7
        // the CallbackHolder it carries is unregistered, and any other stale code is dropped.
        if (this.connection.zzd.get() != message.arg1) {
            int i = message.what;
            if (i != 2 && i != 1 && i != 7) {
                return;
            }
            CallbackHolder callbackHolder = (CallbackHolder) message.obj;
            callbackHolder.unregister();
            return;
        }
        int i2 = message.what;
        // The branch is skipped, and the holder only unregistered at the end, when the client is
        // not connecting and what is 1, 7, 5, or 4 with enableLocalFallback() false; codes 2, 3
        // and 6, and 4 with fallback enabled, always enter.
        if ((i2 != 1 && i2 != 7 && (i2 != 4 || this.connection.enableLocalFallback()) && message.what != 5) || this.connection.isConnecting()) {
            int i3 = message.what;
            if (i3 == 4) {
                // Code 4 first stores a ConnectionResult for arg2 through zzg; when zzo holds and
                // zzm does not, it calls zzi with 3 and returns instead of reporting a failure.
                BaseGmsClient.zzg(this.connection, new ConnectionResult(message.arg2));
                if (BaseGmsClient.zzo(this.connection) && !BaseGmsClient.zzm(this.connection)) {
                    BaseGmsClient.zzi(this.connection, 3, null);
                    return;
                }
                // Reports the result held by zza if there is one, otherwise a ConnectionResult
                // with code 8; code 5 below uses the same fallback.
                if (BaseGmsClient.zza(this.connection) != null) {
                    connectionResult2 = BaseGmsClient.zza(this.connection);
                } else {
                    connectionResult2 = new ConnectionResult(8);
                }
                this.connection.zzc.h(connectionResult2);
                this.connection.onConnectionFailed(connectionResult2);
                return;
            }
            if (i3 == 5) {
                if (BaseGmsClient.zza(this.connection) != null) {
                    connectionResult = BaseGmsClient.zza(this.connection);
                } else {
                    connectionResult = new ConnectionResult(8);
                }
                this.connection.zzc.h(connectionResult);
                this.connection.onConnectionFailed(connectionResult);
                return;
            }
            if (i3 == 3) {
                Object obj = message.obj;
                // Code 3 attaches obj as the resolution only when it is a PendingIntent; anything
                // else, null included, gives a result without one.
                if (!(obj instanceof PendingIntent)) {
                    pendingIntent = null;
                } else {
                    pendingIntent = (PendingIntent) obj;
                }
                ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, pendingIntent);
                this.connection.zzc.h(connectionResult3);
                this.connection.onConnectionFailed(connectionResult3);
                return;
            }
            if (i3 == 6) {
                // Code 6 calls zzi with 5, then tells the registered callbacks' listener and the
                // client itself that the connection was suspended with cause arg2, and finally
                // calls zzn with 5 and 1.
                BaseGmsClient.zzi(this.connection, 5, null);
                if (BaseGmsClient.zzb(this.connection) != null) {
                    // zzb must hold a ListenerWrapper around a ConnectionListener, or the casts
                    // below throw.
                    ClientCallbacks callbacks = BaseGmsClient.zzb(this.connection);
                    int i5 = message.arg2;
                    ((ConnectionListener) ((ListenerWrapper) callbacks).listener).onConnectionSuspended(i5);
                }
                this.connection.onConnectionSuspended(message.arg2);
                BaseGmsClient.zzn(this.connection, 5, 1, null);
                return;
            }
            if (i3 == 2) {
                // A code 2 that arrives after the client is no longer connected only unregisters
                // its holder.
                if (!this.connection.isConnected()) {
                    CallbackHolder callbackHolder3 = (CallbackHolder) message.obj;
                    callbackHolder3.unregister();
                    return;
                }
            }
            int i6 = message.what;
            // Any code other than 1, 2 and 7 that gets this far is ignored.
            if (i6 != 2 && i6 != 1 && i6 != 7) {
                new Exception();
                return;
            }
            CallbackHolder callbackHolder4 = (CallbackHolder) message.obj;
            Boolean bool;
            // result and sent are read and written under the holder's own lock.
            synchronized (callbackHolder4) {
                bool = callbackHolder4.result;
                if (callbackHolder4.sent) {
                    callbackHolder4.toString();
                }
            }
            // A holder with no result yet is only marked sent and unregistered. With a result, a
            // nonzero errorCode fails it with that code plus any PendingIntent stored under
            // "pendingIntent" in errorExtras, and a zero code fails it with code 8 only when
            // canRetry() is false; both paths call zzi on the owner with 1 first.
            if (bool != null) {
                int i7 = callbackHolder4.errorCode;
                if (i7 != 0) {
                    BaseGmsClient.zzi(callbackHolder4.owner, 1, null);
                    Bundle bundle = callbackHolder4.errorExtras;
                    if (bundle != null) {
                        pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
                    } else {
                        pendingIntent = null;
                    }
                    callbackHolder4.fail(new ConnectionResult(i7, pendingIntent));
                } else if (!callbackHolder4.canRetry()) {
                    BaseGmsClient.zzi(callbackHolder4.owner, 1, null);
                    callbackHolder4.fail(new ConnectionResult(8, null));
                }
            }
            // sent is set after the failure handling, so the holder counts as handled whether or
            // not it failed.
            synchronized (callbackHolder4) {
                callbackHolder4.sent = true;
            }
            callbackHolder4.unregister();
            return;
        }
        // Reached for the codes excluded by the check above: obj is cast to CallbackHolder and
        // unregistered.
        CallbackHolder callbackHolder5 = (CallbackHolder) message.obj;
        callbackHolder5.unregister();
    }
}
