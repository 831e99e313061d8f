/*
 * Binds to an Android service for ConnectionManager and passes connection events on to the
 * ServiceConnection values in listeners. bind sets state to 3, binds through manager.contextBinder
 * with this object as callback, and on success posts a delayed handler message (what 1, object
 * listener) after manager.bindTimeout. The connect and disconnect callbacks cancel that message
 * under manager.lock, update binder and componentName, notify every listener and set state to 1 or
 * 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final ConnectionManager manager;
    public final ConnectionListener listener;
    public final HashMap listeners;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    /**
     * 2 at start, after a failed bind and after a disconnect; 3 while a bind is pending; 1 once
     * connected.
     */
    public int state;

    public BoundServiceConnection(ConnectionManager connectionManager, ConnectionListener connectionListener) {
        this.manager = connectionManager;
        this.listener = connectionListener;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final void bind(String str, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // From API 31 the saved VM policy is relaxed with permitUnsafeIntentLaunch for the bind
        // call only; finally restores it even if binding throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager connectionManager = this.manager;
            ContextBinder contextBinder = connectionManager.contextBinder;
            Context context = connectionManager.context;
            boolean didBind = contextBinder.bindService(context, str, this.listener.buildIntent(context), this, 4225, executor);
            this.bound = didBind;
            if (didBind) {
                Message message = this.manager.handler.obtainMessage(1, this.listener);
                this.manager.handler.sendMessageDelayed(message, this.manager.bindTimeout);
            } else {
                this.state = 2;
                try {
                    ConnectionManager connectionManager2 = this.manager;
                    // A failed bind is still unbound; Android throws IllegalArgumentException for
                    // a connection it does not hold, and that is ignored.
                    connectionManager2.contextBinder.unbindService(connectionManager2.context, this);
                } catch (IllegalArgumentException unused) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A binding that dies is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (this.manager.lock) {
            // Removes the delayed message posted by bind, so it is no longer delivered.
            this.manager.handler.removeMessages(1, this.listener);
            this.binder = service;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, service);
            }
            // State becomes 1 only after every listener has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.listener);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
