/*
 * Immutable parcelable value that holds one application ID string. Equality, hashing and the
 * string form all use that string alone. writeToParcel writes it as field 2 between a header begin
 * and finish call, and the shared CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AppIdExtension extends SafeParcelableBase {
    public static final Parcelable.Creator<AppIdExtension> CREATOR = new IndexedParcelCreator(2);
    public final String appId;

    public AppIdExtension(String str) {
        Checks.checkNotNull(str);
        this.appId = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AppIdExtension)) {
            return false;
        }
        AppIdExtension appIdExtension = (AppIdExtension) obj;
        // This relies on appId being non-null, which the constructor enforces. Because the class
        // is final, no subclass can break symmetry.
        return this.appId.equals(appIdExtension.appId);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId});
    }

    public final String toString() {
        return ComposeNodeFactory.appendAndBuild(new StringBuilder("FidoAppIdExtension{appid='"), this.appId, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader takes the position returned here, so these two calls must surround every
        // field written in between.
        int headerStart = SharedUtils.beginHeader(20293, parcel);
        SharedUtils.writeString(parcel, 2, this.appId, false);
        SharedUtils.finishHeader(headerStart, parcel);
    }
}
