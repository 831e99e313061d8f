/*
 * Wraps a single boolean so it can cross a Parcel. Equality and hashing depend only on that
 * boolean. Serialization writes it as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator(12);
    public final boolean value;

    public BooleanParcelable(boolean z) {
        // Boxing and unboxing leaves the argument unchanged, so value is simply z.
        this.value = Boolean.valueOf(z).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable booleanParcelable = (BooleanParcelable) obj;
        return this.value == booleanParcelable.value;
    }

    public final int hashCode() {
        // Hashes a one-element array, so true and false give stable, different hashes that agree
        // with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SharedUtils.beginObjectHeader(20293, parcel);
        // Field 1 is declared with length 4, which matches the four bytes the following writeInt
        // produces.
        SharedUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        // Closes the header using the position returned when it was opened, so the two calls must
        // stay paired around the field writes.
        SharedUtils.finishObjectHeader(beginObjectHeader, parcel);
    }
}
