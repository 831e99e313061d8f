/*
 * Runnable base class: run() calls execute() and routes any Exception it throws to onError, which
 * by default fails the optional TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    private final TaskCompletionSource completionSource;

    public TaskRunnable() {
        // Without a completion source, exceptions caught by run() are dropped unless a subclass
        // overrides onError.
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public void onError(Exception e) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (taskCompletionSource != null) {
            // trySetException leaves an already completed task unchanged instead of throwing.
            taskCompletionSource.trySetException(e);
        }
    }

    public abstract void execute();

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }
}
