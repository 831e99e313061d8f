/*
 * Runnable whose mode selects one of two jobs, with owner, payload, index and sink cast to
 * different types in each mode. Mode 0 asks an Hw0 to build a v6 from a byte array and the index,
 * then stores the result in a shared map keyed by its b.a. Any other mode runs one upload step for
 * an ft0 and runs the sink Runnable in a finally block once that step starts.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.Objects;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final int index;
    public final Object sink;

    /**
     * Arguments arrive in the order owner, payload, index, sink, mode, so the mode comes last even
     * though it is stored first.
     */
    public TaskRunner(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.payload = obj2;
        this.index = i;
        this.sink = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Hw0 overlayCache = (Hw0) this.owner;
                byte[] bArr = (byte[]) this.payload;
                Map map = (Map) this.sink;
                v6 overlay = overlayCache.n(bArr, this.index);
                // Locking the map object itself lets several runners fill one plain map
                // concurrently; any other code touching the map must lock the same object.
                synchronized (map) {
                    map.put(overlay.b.a, overlay);
                }
                break;
            default:
                int i = this.index;
                D6 context = (D6) this.payload;
                Runnable runnable = (Runnable) this.sink;
                ft0 uploader = (ft0) this.owner;
                Rn0 guard = uploader.f;
                try {
                    try {
                        uA store = uploader.c;
                        Objects.requireNonNull(store);
                        ConfigSuccessListener configSuccessListener = new ConfigSuccessListener(store, 25);
                        dg0 guardImpl = (dg0) guard;
                        // A ConfigSuccessListener built from store with argument 25 goes to
                        // guardImpl.T before the network is checked.
                        guardImpl.T(configSuccessListener);
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                        // With a connected active network, the upload goes straight to uploader.a.
                        // A null network or a disconnected one instead hands guardImpl.T a dt0
                        // carrying the same context and index.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            uploader.a(context, i);
                        } else {
                            guardImpl.T(new dt0(uploader, context, i));
                        }
                    } catch (Pn0 unused) {
                        i++;
                        uploader.d.a(context, i, false);
                    }
                } finally {
                    runnable.run();
                }
                break;
        }
    }
}
