/*
 * Client-side Binder proxy whose four methods share one pattern. Each takes a parcel from zza()
 * and writes the wrapped object, a string and a number in a fixed order. It sends the parcel
 * through zzB under its own transaction code, turns the reply's strong binder back into an
 * IObjectWrapper and recycles the reply. The write order in each method must match the order the
 * receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamicLoaderProxy extends zza {
    public DynamicLoaderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final IObjectWrapper createView(IObjectWrapper wrappedObject, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrappedObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Code 2 selects this operation on the remote side; the sibling methods send 4, 8 and 7.
        Parcel reply = zzB(2, parcel);
        IObjectWrapper viewBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel must not be read
        // afterwards.
        reply.recycle();
        return viewBinder;
    }

    public final IObjectWrapper createViewFallback(IObjectWrapper wrappedObject, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrappedObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = zzB(4, parcel);
        IObjectWrapper viewBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return viewBinder;
    }

    public final IObjectWrapper createViewWithCallback(IObjectWrapper wrappedObject, String str, int i, IObjectWrapper wrappedObject2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrappedObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, wrappedObject2);
        Parcel reply = zzB(8, parcel);
        IObjectWrapper viewBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return viewBinder;
    }

    public final IObjectWrapper createViewWithFlags(IObjectWrapper wrappedObject, String str, boolean flag, long j) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrappedObject);
        parcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = zzB(7, parcel);
        IObjectWrapper viewBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return viewBinder;
    }
}
