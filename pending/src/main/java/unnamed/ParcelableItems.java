/*
 * Writes a version code and a list to a Parcel in a header-framed layout; reading back goes
 * through the shared ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItems extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelCreator(26);
    public final int versionCode;
    public List items;

    public ParcelableItems(int versionCode, List items) {
        this.versionCode = versionCode;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed to endObjectHeader after the fields are written, so
        // the object header can be closed around them.
        int headerPosition = CommonUtils.beginObjectHeader(20293, out);
        CommonUtils.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        // The list goes out as field 2, after the int written under field 1 just above.
        CommonUtils.writeList(out, 2, this.items, false);
        CommonUtils.endObjectHeader(headerPosition, out);
    }
}
