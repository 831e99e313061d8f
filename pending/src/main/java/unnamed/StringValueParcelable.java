/*
 * Wraps one String with value-based equality and writes it into a Parcel, with CREATOR as the
 * static hook Android uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringValueParcelable extends e0 {
	public static final Parcelable.Creator<StringValueParcelable> CREATOR = new ParcelableCreator(19);
	public final String value;

	public StringValueParcelable(String str) {
		FE.i(str);
		this.value = str;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof StringValueParcelable) && this.value.equals(((StringValueParcelable) obj).value);
	}

	@Override
	public final int hashCode() {
		// Hashing a one-element array gives 31 + value.hashCode(), so equal values give equal
		// hashes, as equals requires.
		return Arrays.hashCode(new Object[]{this.value});
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int i) {
		int beginObjectHeader = wO.e0(20293, parcel);
		wO.Z(parcel, 1, this.value, false);
		wO.f0(beginObjectHeader, parcel);
	}
}
