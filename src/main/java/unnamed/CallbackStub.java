/*
 * A binder interface wrapper that passes the remote binder and its interface descriptor to zza.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zza;

public final class CallbackStub extends zza implements IInterface {
    public CallbackStub(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
