/*
 * Parcelable result holding a version code, a ConnectionResult and StatusExtras, written as
 * numbered fields through wO and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new StatusParcelCreator(9);
    public final int versionCode;

    public final ConnectionResult connectionResult;
    public final StatusExtras extras;

    public StatusParcel(int i, ConnectionResult connectionResult, StatusExtras statusExtras) {
        this.versionCode = i;
        this.connectionResult = connectionResult;
        this.extras = statusExtras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 to 3 are written between the header opened by e0 and the f0 call that closes
        // it; the field ids identify the values inside the parcel, so changing them changes the
        // format.
        int beginObjectHeader = wO.e0(20293, parcel);
        wO.g0(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        wO.Y(parcel, 2, this.connectionResult, i, false);
        wO.Y(parcel, 3, this.extras, i, false);
        wO.f0(beginObjectHeader, parcel);
    }
}
