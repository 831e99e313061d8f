/*
 * Holds a user's last sign-in and creation timestamps, built from JSON by fromJson or through
 * CREATOR, and written to a Parcel as two long fields tagged 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements Eg0 {
   public static final Parcelable.Creator<UserMetadata> CREATOR = new ParcelableCreator(20);
   public final long lastSignInTimestamp;
   public final long creationTimestamp;

   public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
      this.lastSignInTimestamp = lastSignInTimestamp;
      this.creationTimestamp = creationTimestamp;
   }

   /**
    * Returns null both for a null object and when either key is missing or not readable as a long,
    * so callers must handle null.
    */
   public static UserMetadata fromJson(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         long lastSignIn;
         long creation;
         // Both values are read inside one try, so a failure on either key discards the whole
         // object rather than returning a partial one.
         try {
            lastSignIn = json.getLong("lastSignInTimestamp");
            creation = json.getLong("creationTimestamp");
         } catch (JSONException e) {
            return null;
         }

         return new UserMetadata(lastSignIn, creation);
      }
   }

   @Override
   public final int describeContents() {
      // Zero reports that the parcelled contents carry no special objects such as file
      // descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header, then two 8-byte long fields with ids 1 and 2
      int headerStart = wO.e0(20293, parcel);
      wO.g0(parcel, 1, 8);
      // Values are written in a fixed order after their ids, last sign-in first, then creation.
      parcel.writeLong(this.lastSignInTimestamp);
      wO.g0(parcel, 2, 8);
      parcel.writeLong(this.creationTimestamp);
      wO.f0(headerStart, parcel);
   }
}
