/*
 * Runs work on one QueueExecutor and its scheduler. enqueue hands a Callable to the executor and
 * returns the Task of a fresh TaskCompletionSource, and schedule delays a Runnable on the
 * scheduler and records its handle. panic shuts the scheduler down and posts the error to the main
 * thread. verifyIsCurrent checks that the caller is on the executor's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue {
    public final ArrayList tagsToRunImmediately = new ArrayList();
    public final ArrayList scheduledTasks = new ArrayList();
    public final QueueExecutor executor = new QueueExecutor(this);

    public final Task enqueue(Callable callable) {
        Task task;
        QueueExecutor queueExecutor = this.executor;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            queueExecutor.execute(new ListNotifier(2, taskCompletionSource, callable));
        } catch (RejectedExecutionException e) {
            LogHelper.log(AsyncQueue.class.getSimpleName(), "Refused to enqueue task after panic");
        }
        task = taskCompletionSource.getTask();
        return task;
    }

    public final ScheduledTaskHandle schedule(QueueTag tag, long delayMillis, Runnable runnable) {
        // A tag listed in tagsToRunImmediately overrides the requested delay, so its runnable is
        // scheduled with delay 0.
        if (tagsToRunImmediately.contains(tag)) {
            delayMillis = 0;
        }
        System.currentTimeMillis();
        ScheduledTaskHandle handle = new ScheduledTaskHandle(3, this, runnable);
        QueueExecutor queueExecutor = this.executor;
        DispatchTask dispatchTask = new DispatchTask(handle, 6);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ScheduledFuture schedule;
        synchronized (queueExecutor) {
            schedule = queueExecutor.scheduler.schedule(dispatchTask, delayMillis, timeUnit);
        }
        // The future is attached only after schedule returns, so a zero-delay task may already be
        // running by then.
        handle.future = schedule;
        scheduledTasks.add(handle);
        return handle;
    }

    public final void enqueueAndForget(Runnable runnable) {
        enqueue(new RunnableTask(runnable, 0));
    }

    public final void panic(Throwable e) {
        // shutdownNow drops the pending scheduled work before the error is handed to the main
        // looper.
        this.executor.scheduler.shutdownNow();
        new Handler(Looper.getMainLooper()).post(new DispatchTask(e, 5));
    }

    public final void verifyIsCurrent() {
        Thread thread = Thread.currentThread();
        QueueExecutor queueExecutor = this.executor;
        Thread queueThread = queueExecutor.thread;
        if (queueThread != thread) {
            // On a mismatch, fail receives the expected and the actual thread names and ids.
            FloatRounding.fail("We are running on the wrong thread. Expected to be on the AsyncQueue thread %s/%d but was %s/%d", queueThread.getName(), queueExecutor.thread.getId(), thread.getName(), thread.getId());
            throw null;
        }
    }
}
