/*
 * Wraps an Intent for parceling: writeToParcel writes it as field 1, between a header call and a
 * closing call that is given the header position the first call returned.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new zz0(9);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        int headerPosition = wO.e0(20293, dest);
        wO.Y(dest, 1, this.intent, i, false);
        wO.f0(headerPosition, dest);
    }
}
