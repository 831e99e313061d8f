/*
 * Binder that passes intents from callers in the same app to an EnhancedIntentService.
 * dispatchIntent rejects any caller whose UID differs from this process's UID with a
 * SecurityException. Otherwise it queues the intent on the service's executor with a fresh task
 * completion source, and attaches a listener built from the request that runs when that task
 * completes.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentBinder extends Binder {
    public final IntentServiceHolder serviceHolder;

    public IntentBinder(IntentServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    public final void dispatchIntent(IntentRequest request) {
        // Binder.getCallingUid reports the remote caller's UID during a transaction and this
        // process's own UID outside one.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Intent intent = request.intent;
            IntentServiceHolder holder = this.serviceHolder;
            holder.getClass();
            int i = EnhancedIntentService.f;
            EnhancedIntentService enhancedIntentService = (EnhancedIntentService) holder.service;
            TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
            enhancedIntentService.a.execute(new IntentTaskRunnable(enhancedIntentService, intent, taskCompletionSource, 5));
            // The listener runs on an InlineExecutor once the task of the completion source given
            // to the runnable completes.
            taskCompletionSource.getTask().addOnCompleteListener(new InlineExecutor(1), new ConfigSuccessListener(request, 29));
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }
}
