/*
 * Wraps one boolean as a Parcelable whose equality and hash depend only on that value, and writes
 * it to a Parcel as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable2 extends e0 {
    public final static Parcelable.Creator<BooleanParcelable2> CREATOR = new Sz0(23);
    public final boolean value;

    public BooleanParcelable2(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParcelable2)) {
            return false;
        } else {
            return this.value == ((BooleanParcelable2) other).value;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array of the boxed value keeps hashCode consistent with equals,
        // which compares only value.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int number = wO.e0(20293, parcel);
        wO.g0(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);

        // The number returned by the first wO call is handed back here after the value is written,
        // so that pair of calls must bracket every field write.
        wO.f0(number, parcel);
    }
}
