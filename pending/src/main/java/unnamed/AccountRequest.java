/*
 * Holds a required account, an optional scope string and a version number as a parcelable value.
 * The value is written to a Parcel as three numbered fields. Equality compares all three fields,
 * but the hash covers only account and scope, so requests that differ only in version share a hash
 * yet stay unequal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountRequest extends SafeParcelableBase {

  public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(29);
  public final Account2 account;
  public final String scope;
  public final int version;

  public AccountRequest(
    Account2 account, String scope, int versionCode) {
    // The account goes through Validation.checkNotNull before anything is stored; scope is stored
    // as given.
    Validation.checkNotNull(account);
    this.account = account;
    this.version = versionCode;
    this.scope = scope;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AccountRequest)) {
      return false;
    }
    AccountRequest request = (AccountRequest) obj;
    return AppContextHolder.equal(account, request.account)
            && AppContextHolder.equal(scope, request.scope)
            && version == request.version;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{account, scope});
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // beginObject returns a start position that finishObject needs at the end, so every field
    // write must happen between the two calls.
    int start = Helpers.beginObject(20293, out);
    Helpers.writeParcelable(out, 1, account, flags, false);
    Helpers.writeString(out, 2, scope, false);
    // The version gets its own header for field 3 with size 4, followed by the raw int.
    Helpers.writeHeader(out, 3, 4);
    out.writeInt(version);
    Helpers.finishObject(start, out);
  }
}
