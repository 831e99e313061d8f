/*
 * Immutable parcelable value holding a required list of items, a boolean flag and two optional
 * strings. Equality and hashing cover all four fields, so two instances built from equal parts
 * compare equal. writeToParcel serialises the same four fields as numbered entries 1 to 4 inside
 * one object header, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListParcelable extends AbstractSafeParcelable {
    public final ArrayList items;
    public final String label;
    public final boolean flag;
    public final String description;

    public ListParcelable(ArrayList items, boolean flag, String label, String description) {
        // Items must be non-null; label and description are not checked and may be null.
        Preconditions.checkNotNull(items);
        this.items = items;
        this.flag = flag;
        this.label = label;
        this.description = description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof ListParcelable)) {
            ListParcelable listParcelable = (ListParcelable) obj;
            if (this.flag == listParcelable.flag && AppContextHolder.equal(this.items, listParcelable.items) && AppContextHolder.equal(this.label, listParcelable.label) && AppContextHolder.equal(this.description, listParcelable.description)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), this.items, this.label, this.description});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to finishObjectHeader at the end, so every field write
        // has to sit between these two calls.
        int headerPosition = CommonUtils.beginObjectHeader(20293, parcel);
        CommonUtils.writeTypedList(parcel, 1, this.items, false);
        // The boolean has no dedicated writer: a header for entry 2 with size 4 is written first,
        // then the flag follows as an int, 1 for true and 0 for false.
        CommonUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        CommonUtils.writeString(parcel, 3, this.label, false);
        CommonUtils.writeString(parcel, 4, this.description, false);
        CommonUtils.finishObjectHeader(headerPosition, parcel);
    }

    public static final Parcelable.Creator<ListParcelable> CREATOR = new SafeParcelCreator(1);
}
