/*
 * Binder stub that receives a Bundle through a transaction and passes it to onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleResultStub extends BaseViewModel implements BundleResultListener {
    public BundleResultStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel fromParcel, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled; every other code returns false to report the transaction as
        // unhandled.
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(fromParcel);
            // Requires that no data is left in the parcel after the Bundle, before the listener is
            // called.
            ParcelHelper.enforceNoDataAvail(fromParcel);
            onBundleReceived(bundle);
            return true;
        }
        return false;
    }
}
