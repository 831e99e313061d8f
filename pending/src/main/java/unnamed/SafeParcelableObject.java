/*
 * Parcelable whose writeToParcel writes nothing between the wO.e0 and wO.f0 calls. Instances come
 * from CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableObject extends e0 {
    public static final Parcelable.Creator<SafeParcelableObject> CREATOR = new ParcelCreator(0);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        wO.f0(wO.e0(20293, parcel), parcel);
    }
}
