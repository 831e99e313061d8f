/*
 * Sends IResultReceiver.send calls across a binder to the IBinder in remote, which must be set
 * before use and is also what asBinder returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public final class ProxyBinder implements IResultReceiver {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(int code, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            parcel.writeInt(code);
            // A leading 1 or 0 tells the receiver whether a Bundle follows.
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // One-way call, so no reply parcel
            this.remote.transact(1, parcel, null, 1);
            return;
        }
        finally {
            // Recycled in finally so the parcel is released even if transact throws.
            parcel.recycle();
        }
    }
}
