/*
 * Holds sign-in request options fixed at construction, checks two rules on them, and writes them
 * to a Parcel as seven numbered fields. The authorized accounts are kept as a sorted copy, so
 * equals and hashCode, which cover the same seven fields, do not depend on the order the caller
 * supplied them in. newBuilder returns a Builder with three fields preset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class CredentialRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialRequestOptions> CREATOR = new OptionsCreator(23);

    public final boolean idTokenRequested;

    public final String serverClientId;

    public final String nonce;

    public final boolean filterByAuthorizedAccounts;
    public final String hostedDomain;
    public final ArrayList authorizedAccounts;
    public final boolean requestVerifiedPhone;

    public CredentialRequestOptions(boolean idTokenRequested, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String hostedDomain, ArrayList authorizedAccounts, boolean requestVerifiedPhone) {
        // The condition passed is false only when both flags are true; every other pairing,
        // including both false, passes the check.
        ArgumentChecks.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", !filterByAuthorizedAccounts || !requestVerifiedPhone);
        this.idTokenRequested = idTokenRequested;
        // The server client id is checked only when an ID token is requested; otherwise it is
        // stored unchecked and may be null or empty.
        if (idTokenRequested) {
            ArgumentChecks.checkNotEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // A null or empty list is stored as null, so empty and null compare equal. Otherwise the
        // copy leaves the caller's list untouched, and Collections.sort needs mutually comparable
        // elements or throws ClassCastException.
        ArrayList sortedAccounts = null;
        if (authorizedAccounts != null && !authorizedAccounts.isEmpty()) {
            sortedAccounts = new ArrayList<>(authorizedAccounts);
            Collections.sort(sortedAccounts);
        }
        this.authorizedAccounts = sortedAccounts;
        this.hostedDomain = hostedDomain;
        this.requestVerifiedPhone = requestVerifiedPhone;
    }

    /**
     * Presets are no ID token, no server client id, and filtering by authorized accounts switched
     * on.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        builder.isIdTokenRequested = false;
        builder.serverClientId = null;
        builder.isFilterByAuthorizedAccounts = true;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CredentialRequestOptions)) {
            return false;
        }
        CredentialRequestOptions credentialRequestOptions = (CredentialRequestOptions) obj;
        return this.idTokenRequested == credentialRequestOptions.idTokenRequested && AppContextHolder.equal(this.serverClientId, credentialRequestOptions.serverClientId) && AppContextHolder.equal(this.nonce, credentialRequestOptions.nonce) && this.filterByAuthorizedAccounts == credentialRequestOptions.filterByAuthorizedAccounts && AppContextHolder.equal(this.hostedDomain, credentialRequestOptions.hostedDomain) && AppContextHolder.equal(this.authorizedAccounts, credentialRequestOptions.authorizedAccounts) && this.requestVerifiedPhone == credentialRequestOptions.requestVerifiedPhone;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.idTokenRequested), this.serverClientId, this.nonce, Boolean.valueOf(this.filterByAuthorizedAccounts), this.hostedDomain, this.authorizedAccounts, Boolean.valueOf(this.requestVerifiedPhone)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int writeObjectHeader = Intrinsics.beginObjectHeader(20293, parcel);
        // Each boolean goes out as an int 1 or 0 after its field header, while the strings and the
        // list go through the field writers, each under its own field number.
        Intrinsics.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.idTokenRequested ? 1 : 0);
        Intrinsics.writeStringField(parcel, 2, this.serverClientId, false);
        Intrinsics.writeStringField(parcel, 3, this.nonce, false);
        Intrinsics.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.filterByAuthorizedAccounts ? 1 : 0);
        Intrinsics.writeStringField(parcel, 5, this.hostedDomain, false);
        Intrinsics.writeListField(parcel, 6, this.authorizedAccounts);
        Intrinsics.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(this.requestVerifiedPhone ? 1 : 0);
        Intrinsics.finishObjectHeader(writeObjectHeader, parcel);
    }
}
