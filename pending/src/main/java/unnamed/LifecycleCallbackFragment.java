/*
 * Hosts named LifecycleCallback objects on a fragment and forwards each lifecycle event, activity
 * result and dump to every registered callback. lifecycleState records the last event reached, and
 * addCallback uses it to tell whether the fragment has already been created. Saved state is split
 * per callback: onSaveInstanceState stores each callback's Bundle under its tag, and onCreate
 * hands each callback back the Bundle saved under its own tag. Tags must be unique, and the
 * callback map is a synchronized wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.common.zzi;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends BaseFragment implements LifecycleCallbackHost {
    /**
     * The keys are weak, so an entry can disappear once its key is no longer strongly reachable
     * anywhere else.
     */
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap();
    /**
     * Holds the Bundle given to the last onCreate. It is null when the fragment was created
     * without saved state.
     */
    public Bundle savedInstanceBundle;
    // 0 before creation, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public int lifecycleState = 0;
    /**
     * Maps each tag to its callback. Both the forwarding loops and the per-tag save and restore
     * depend on these keys.
     */
    public final Map callbacks = Collections.synchronizedMap(new CompactMap(0));

    @Override
    public final void addCallback(String tag, LifecycleCallback lifecycleCallback) {
        Map map = this.callbacks;
        // A duplicate tag throws IllegalArgumentException and leaves the existing callback in
        // place.
        if (map.containsKey(tag)) {
            throw new IllegalArgumentException(ComposeNodeHelper.concat("LifecycleCallback with tag ", tag, " already added to this fragment."));
        }
        map.put(tag, lifecycleCallback);
        // Any state above 0 means onCreate has already run, so the new callback has missed earlier
        // events. In that case a CallbackRunnable for it is posted on the main looper rather than
        // run here.
        if (this.lifecycleState > 0) {
            new zzi(Looper.getMainLooper()).post(new CallbackRunnable(this, lifecycleCallback, tag, 10));
        }
    }

    @Override
    public final LifecycleCallback getCallbackOrNull(Class cls, String tag) {
        // cls.cast throws ClassCastException if the stored callback is not of the requested type.
        // An unknown tag returns null, because casting null gives null.
        return (LifecycleCallback) cls.cast(this.callbacks.get(tag));
    }

    @Override
    public final Activity getLifecycleActivity() {
        // Returns null when the fragment is not attached to a host.
        FragmentHost host = this.host;
        if (host == null) {
            return null;
        }
        return host.activity;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        // The base dump runs first, then each callback appends its own output with the same
        // prefix.
        super.dump(prefix, fileDescriptor, printWriter, args);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).dump(prefix, fileDescriptor, printWriter, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleState = 1;
        this.savedInstanceBundle = bundle;
        // Each callback gets the sub-bundle saved under its own tag. On a first creation the
        // bundle is null, so every callback gets null.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        // Sets the inherited called flag directly instead of calling the base method, as the
        // start, resume and stop overrides also do.
        called = true;
        this.lifecycleState = 5;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onDestroy();
        }
    }

    @Override
    public final void onResume() {
        called = true;
        this.lifecycleState = 3;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Each callback writes into a fresh Bundle, which is stored under its tag, the same key
        // that onCreate reads back.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
            bundle.putBundle((String) entry.getKey(), callbackState);
        }
    }

    @Override
    public final void onStop() {
        called = true;
        this.lifecycleState = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }

    @Override
    public final void onStart() {
        called = true;
        this.lifecycleState = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }
}
