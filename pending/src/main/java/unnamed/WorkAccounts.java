/*
 * Builds a static API descriptor named "WorkAccount.API" from a fresh client key and builder, once
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccounts {
    public static final TripleHolder API;

    static {
        ApiClientKey builder = new ApiClientKey();
        ApiClientBuilder mapper = new ApiClientBuilder(8);
        API = new TripleHolder("WorkAccount.API", mapper, builder);
        new zzal();
    }
}
