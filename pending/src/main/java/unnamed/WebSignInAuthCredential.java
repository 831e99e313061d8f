/*
 * Carries a web sign-in auth credential: the provider, ID and access tokens, tenant, pending token
 * and sign-in method, plus an optional zzahr credential. Instances are immutable. copy builds a
 * new one from the same fields. writeToParcel stores each value under its own field number from 1
 * to 7, all within one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzahr;

public final class WebSignInAuthCredential extends Resource {
    public static final Parcelable.Creator<WebSignInAuthCredential> CREATOR = new WebSignInCredentialCreator(3);
    public final String accessToken;
    public final String idToken;
    public final String provider;
    public final String pendingToken;
    public final String signInMethod;
    public final String tenantId;
    public final zzahr webSignInCredential;

    public WebSignInAuthCredential(String provider, String idToken, String accessToken, zzahr webSignInCredential, String tenantId, String pendingToken, String signInMethod) {
        this.provider = zzag.zzb(provider);
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInCredential = webSignInCredential;
        this.tenantId = tenantId;
        this.pendingToken = pendingToken;
        this.signInMethod = signInMethod;
    }

    /**
     * Rejects a null credential, then leaves every string argument null, so only
     * webSignInCredential carries data.
     */
    public static WebSignInAuthCredential fromWebSignInCredential(zzahr webSignInCredential) {
        Validation.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebSignInAuthCredential(null, null, null, webSignInCredential, null, null, null);
    }

    @Override
    public final String label() {
        return this.provider;
    }

    @Override
    public final Resource copy() {
        // Runs through the constructor again, so provider passes through zzag.zzb a second time.
        // The zzahr object is shared rather than duplicated.
        return new WebSignInAuthCredential(this.provider, this.idToken, this.accessToken, this.webSignInCredential, this.tenantId, this.pendingToken, this.signInMethod);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SharedUtils.beginObjectHeader(20293, dest);
        // The field numbers 1 to 7 identify each value in the parcel, so renumbering or reordering
        // them changes the written layout.
        SharedUtils.writeString(dest, 1, this.provider, false);
        SharedUtils.writeString(dest, 2, this.idToken, false);
        SharedUtils.writeString(dest, 3, this.accessToken, false);
        // Passes flags through so the nested Parcelable is written with the caller's parcel flags.
        SharedUtils.writeParcelable(dest, 4, this.webSignInCredential, flags, false);
        SharedUtils.writeString(dest, 5, this.tenantId, false);
        SharedUtils.writeString(dest, 6, this.pendingToken, false);
        SharedUtils.writeString(dest, 7, this.signInMethod, false);
        SharedUtils.finishObjectHeader(beginObjectHeader, dest);
    }
}
