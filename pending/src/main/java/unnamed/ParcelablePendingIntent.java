/*
 * Holds one PendingIntent so it can be written to a Parcel, and equality and hashing depend only
 * on that intent. writeToParcel passes the intent to wO.Y as field 1 with the caller's flags,
 * between the calls to wO.e0 and wO.f0, and the value e0 returns is handed on to f0.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A class to hold a PendingIntent and make it parcelable */
public final class ParcelablePendingIntent extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelablePendingIntent> CREATOR =
      new ParcelableCreator(0);

  public final PendingIntent pendingIntent;

  public ParcelablePendingIntent(PendingIntent pendingIntent) {
    FE.i(pendingIntent);
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ParcelablePendingIntent) {
      ParcelablePendingIntent that = (ParcelablePendingIntent) o;
      return AppContextHolder.equal(this.pendingIntent, that.pendingIntent);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A one-element Arrays.hashCode gives 31 plus the intent's hash, or 31 for null, so it agrees
    // with equals, which compares only the intent.
    return Arrays.hashCode(new Object[] {this.pendingIntent});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int p = wO.e0(20293, dest);
    wO.Y(dest, 1, this.pendingIntent, flags, false);
    wO.f0(p, dest);
  }
}
