/*
 * Binder interface with one callback that delivers a Status and a PW result.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status, PW result);
}
