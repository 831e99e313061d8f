/*
 * Waits until its ScheduledTask reports ready, then hands the task to the owner's executor,
 * unregisters itself and drops the task, so the task is dispatched only once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class OneShotReceiver extends BroadcastReceiver {
    public ScheduledTask scheduledTask;

    // Runs the task once it is ready, then unregisters itself
    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        ScheduledTask scheduledTask = this.scheduledTask;
        if (scheduledTask == null) {
            return;
        }
        if (!scheduledTask.isReady()) {
            return;
        }
        ScheduledTask scheduledTask2 = this.scheduledTask;
        // A zero delay queues the task at once, so it runs on the executor and not in onReceive.
        scheduledTask2.owner.executor.schedule(scheduledTask2, 0L, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        // Clearing the field makes any later broadcast stop at the null check.
        this.scheduledTask = null;
    }
}
