/*
 * Client-side proxy that calls a remote binder interface through its base class. Both methods
 * marshal the same four arguments in the same order: a wrapped object, a module id string, an int
 * and another wrapped object. They read back a wrapped binder and differ only in the transaction
 * code, 2 or 3. The argument order must match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class RemoteBinderProxy extends zza {
    public RemoteBinderProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    public final IObjectWrapper requestBinder(IObjectWrapper name, String moduleId, int requestedApi, IObjectWrapper params)
            throws RemoteException {
        Parcel writeTo = zza();
        zzc.zze(writeTo, name);
        writeTo.writeString(moduleId);
        writeTo.writeInt(requestedApi);
        zzc.zze(writeTo, params);
        // Sent with transaction code 2; the reply parcel is recycled only after the binder has
        // been read from it.
        Parcel readFrom = zzB(2, writeTo);
        IObjectWrapper local = IObjectWrapper.Stub.asInterface(readFrom.readStrongBinder());
        readFrom.recycle();
        return local;
    }

    public final IObjectWrapper requestBinderAlt(IObjectWrapper name, String moduleId, int requestedApi, IObjectWrapper params)
            throws RemoteException {
        Parcel writeTo = zza();
        zzc.zze(writeTo, name);
        writeTo.writeString(moduleId);
        writeTo.writeInt(requestedApi);
        zzc.zze(writeTo, params);
        // Same layout as requestBinder, sent with transaction code 3 instead.
        Parcel readFrom = zzB(3, writeTo);
        IObjectWrapper local = IObjectWrapper.Stub.asInterface(readFrom.readStrongBinder());
        readFrom.recycle();
        return local;
    }
}
