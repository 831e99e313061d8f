/*
 * Sets up token refreshing for an app. It starts a dedicated HandlerThread and binds a handler on
 * its looper into a new TokenRefreshState. It gives that state a RefreshTask built with the app's
 * API key and a 300,000 ms (five minute) delay. It then registers a RefreshCallback with the
 * application-wide LifecycleTracker.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;

import com.google.android.gms.internal.firebase_auth_api.zzg;

public final class TokenRefresher {

    public final TokenRefreshState refreshState;
    public volatile boolean running;
    public volatile int retryCount;

    public TokenRefresher(AppInfo app) {
        app.ensureInitialized();
        final Context appContext = app.context;

        refreshState = new TokenRefreshState();
        TokenRefreshState.LOGGER.debug("Initializing TokenRefresher", new Object[0]);
        // Priority 10 is Android's background thread priority; the thread must be started before
        // its looper is read on the next lines.
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        refreshState.handler = new zzg(handlerThread.getLooper());
        app.ensureInitialized();
        String apiKey = app.apiKey;
        RefreshTask refreshTask = new RefreshTask(refreshState, apiKey);
        refreshState.runnable = refreshTask;
        refreshState.delayMillis = 300_000L;

        running = false;
        retryCount = 0;

        // init is called with the application context before instance is read on the next line.
        LifecycleTracker.init((Application) appContext.getApplicationContext());
        LifecycleTracker.instance.addListener(new RefreshCallback(this, 1));
    }
}
