/*
 * Receives memory-trim callbacks for a CacheOwner held only through a weak reference and passes
 * trim levels to its memory caches. It also installs one network observer and records whether the
 * device is online. Every callback first checks the owner; once it has been collected, destroy()
 * unregisters this from the context, shuts the observer down and clears the reference. All entry
 * points synchronize on this instance, so registration, trimming and teardown do not interleave.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    /**
     * destroy() unregisters this callback from this context only when it is non-null.
     */
    public Context context;

    public NetworkObserver networkObserver;

    /**
     * Makes destroy() run its teardown only once.
     */
    public boolean isShutdown;

    public final WeakReference ownerRef;

    public boolean isOnline;

    public MemoryTrimCallbacks(CacheOwner cacheOwner) {
        this.ownerRef = new WeakReference<>(cacheOwner);
        // Treated as online until an observer reports otherwise.
        this.isOnline = true;
    }

    public final synchronized void registerNetworkObserver() {
        CacheOwner owner = (CacheOwner) this.ownerRef.get();
        if (owner != null) {
            // The observer is built only once. Later calls keep the existing one.
            if (this.networkObserver == null) {
                NetworkObserver observer;
                if (owner.options.networkObserverEnabled) {
                    Context ownerContext = owner.context;
                    ConnectivityManager connectivityManager = ContextHelper.getSystemService(ownerContext, ConnectivityManager.class);
                    if (connectivityManager != null
                            && ContextHelper.checkSelfPermission(ownerContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            observer = new ConnectivityObserver(connectivityManager, this);
                        } catch (Exception e) {
                            observer = new IndexedHandler(13);
                        }
                    } else {
                        observer = new IndexedHandler(13);
                    }
                } else {
                    observer = new IndexedHandler(13);
                }
                this.networkObserver = observer;
                // The initial online state is read from whichever observer was installed.
                this.isOnline = observer.isOnline();
            }
        } else {
            destroy();
        }
    }

    public final synchronized void destroy() {
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        NetworkObserver observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        this.ownerRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((CacheOwner) this.ownerRef.get()) == null) {
            destroy();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled as the
        // strongest trim level.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int i) {
        CacheOwner owner = (CacheOwner) this.ownerRef.get();
        if (owner != null) {
            MemoryCaches value = (MemoryCaches) owner.memoryCache.getValue();
            if (value != null) {
                // The primary cache gets every level unfiltered.
                value.primaryCache.trimMemory(i);
                SecondaryCache secondaryCache = value.secondaryCache;
                synchronized (secondaryCache) {
                    // Cleans the secondary cache at TRIM_MEMORY_RUNNING_LOW (10) and above except
                    // TRIM_MEMORY_UI_HIDDEN (20). For example, 5 and 20 leave it alone, while 15
                    // and 40 clean it.
                    if (i >= 10 && i != 20) {
                        secondaryCache.cleanUp();
                    }
                }
            }
        } else {
            destroy();
        }
    }
}
