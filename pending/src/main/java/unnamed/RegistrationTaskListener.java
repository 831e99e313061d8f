/*
 * Completes a TaskCompletionSource with the entry's installation ID once the status is
 * UNREGISTERED, REGISTERED or REGISTER_ERROR. Other states and failures leave the task alone.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationTaskListener implements InstallationStateCallback {
    public final TaskCompletionSource taskSource;

    public RegistrationTaskListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // unnamed.InstallationStateCallback
    public final boolean onFailure(Exception exc) {
        // Returns false without touching the task.
        return false;
    }

    @Override // unnamed.InstallationStateCallback
    public final boolean onStateChanged(InstallationEntry entry) {
        MigrationStatus migrationStatus = MigrationStatus.UNREGISTERED;
        if (entry.status == migrationStatus || entry.status == MigrationStatus.REGISTERED || entry.status == MigrationStatus.REGISTER_ERROR) {
            // trySetResult does nothing on a task that is already complete, so a later qualifying
            // state does not throw. Returning true marks this listener as finished.
            this.taskSource.trySetResult(entry.installationId);
            return true;
        }
        return false;
    }
}
