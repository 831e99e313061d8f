package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Request naming an account by name or by Account, with a version and a session id; split from
 * AccountRequest, which holds an account, a scope and a version.
 */
public final class AccountEventsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountEventsRequest> CREATOR = new SafeParcelCreator(22);
    public final int version;
    public final int sessionId;
    public final String accountName;
    public final Account account;

    public AccountEventsRequest(int version, int sessionId, String accountName, Account account) {
        // version and sessionId are copied unchanged; only the account may be derived.
        this.version = version;
        this.sessionId = sessionId;
        this.accountName = accountName;
        // Derive a Google account from the name when none was given
        if (account == null && !TextUtils.isEmpty(accountName)) {
            this.account = new Account(accountName, "com.google");
            return;
        }
        // An explicit account is kept even if its name differs from accountName.
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each value goes under a fixed field number (1 to 4) inside the block opened here;
        // finishHeader must run last to close it.
        int headerStart = StaticUtils.beginHeader(20293, dest);
        // Ints need their own header with a size of 4 before the raw write.
        StaticUtils.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        StaticUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.sessionId);
        StaticUtils.writeString(dest, 3, this.accountName, false);
        StaticUtils.writeParcelable(dest, 4, this.account, flags, false);
        StaticUtils.finishHeader(headerStart, dest);
    }
}
