/*
 * Wraps one PendingIntent as a Parcelable value whose equality and hash depend only on that
 * intent. Its CREATOR is a ParcelCreator built with the argument 28.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcel extends e0 {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(28);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final boolean equals(Object obj) {
        // Any object that is not a PendingIntentParcel, null included, is unequal before the
        // intents are compared.
        if (!(obj instanceof PendingIntentParcel)) {
            return false;
        }
        PendingIntentParcel pendingIntentParcel = (PendingIntentParcel) obj;
        return AppContextHolder.equal(this.pendingIntent, pendingIntentParcel.pendingIntent);
    }

    public final int hashCode() {
        // The hash comes from the intent alone, the same single field that equals compares.
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to the closing call below, so the two calls bracket
        // the write of field 1.
        int headerPosition = wO.e0(20293, parcel);
        wO.Y(parcel, 1, this.pendingIntent, i, false);
        wO.f0(headerPosition, parcel);
    }
}
