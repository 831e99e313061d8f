/*
 * Holds an account id, a token and an enabled flag, and writes them to a Parcel as a headed object
 * with fields 1 to 3, which CREATOR reads back. The one-argument constructor leaves id and token
 * null. The three-argument constructor passes both strings to ArgumentChecks.checkNotEmpty and the
 * token to TokenValidator.validate before it stores the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountCredential implements CredentialParcelable {
    public static final Parcelable.Creator<AccountCredential> CREATOR = new AccountParcelCreator(4);
    public final String accountId;
    public final String token;
    public final boolean enabled;

    public AccountCredential(boolean enabled) {
        this.enabled = enabled;
        this.token = null;
        this.accountId = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = RuntimeSupport.beginObjectHeader(20293, parcel);
        RuntimeSupport.writeString(parcel, 1, this.accountId, false);
        RuntimeSupport.writeString(parcel, 2, this.token, false);
        // The field 3 header declares a 4-byte payload, which matches the single int written next:
        // true is written as 1 and false as 0.
        RuntimeSupport.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        RuntimeSupport.finishObjectHeader(header, parcel);
    }

    public AccountCredential(String accountId, String token, boolean enabled) {
        ArgumentChecks.checkNotEmpty(accountId);
        ArgumentChecks.checkNotEmpty(token);
        this.accountId = accountId;
        this.token = token;
        TokenValidator.validate(token);
        this.enabled = enabled;
    }
}
