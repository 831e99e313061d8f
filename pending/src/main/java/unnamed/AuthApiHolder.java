/*
 * Builds one shared API descriptor when the class loads, from a new client key and builder, and
 * publishes it as PROXY_API.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzbt;

public abstract class AuthApiHolder {
	public static final TripleHolder PROXY_API;
	static {
		ApiClientKey key = new ApiClientKey();
		ApiClientBuilder builder = new ApiClientBuilder(6);
		PROXY_API = new TripleHolder("Auth.PROXY_API", builder, key);
		new zzbt();
	}
}
