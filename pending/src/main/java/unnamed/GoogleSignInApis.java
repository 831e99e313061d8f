/*
 * Builds the Google sign-in API holder once, at class load, from a fresh client key and client
 * builder, after the proxy API holder has been initialised.
 */
package unnamed;

import com.google.android.gms.internal.auth_api.zbd;

public abstract class GoogleSignInApis {
    public static final TripleHolder GOOGLE_SIGN_IN_API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ApiClientBuilder clientBuilder = new ApiClientBuilder(5);
        // Touches the holder so that its static initialiser runs first.
        TripleHolder proxyApi = AuthApiHolder.PROXY_API;
        GOOGLE_SIGN_IN_API = new TripleHolder("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
        new zbd();
    }
}
