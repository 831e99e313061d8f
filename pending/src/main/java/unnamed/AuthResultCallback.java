/*
 * Stores an auth response on the user object and passes both to FirebaseAuth.e with the flags true
 * and false.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultCallback implements ResultListener {
    public final FirebaseAuth auth;

    public AuthResultCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onAuthResult(zzagl response, UserState data) {
        // Both arguments must be non-null. The cast below also requires data to be a UserInfo, or
        // it throws ClassCastException.
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(data);
        UserInfo userInfo = (UserInfo) data;
        userInfo.response = response;
        FirebaseAuth firebaseAuth = auth;
        firebaseAuth.getClass();
        FirebaseAuth.e(firebaseAuth, data, response, true, false);
    }
}
