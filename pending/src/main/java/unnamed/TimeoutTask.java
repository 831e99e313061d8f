/*
 * Cancels the coroutine behind the given continuation with a TimeoutError when run; the time in
 * milliseconds appears in both the error message and the task's name.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class TimeoutTask extends CoroutineTask implements Runnable {
    public final long timeMillis;

    public TimeoutTask(long timeMillis, Continuation uCont) {
        // The parent receives the continuation's own context, so the task runs in the caller's
        // coroutine context.
        super(uCont, uCont.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        // Example: timeMillis 500 appends "(timeMillis=500)" to the parent's name.
        return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
    }

    /**
     * Example: timeMillis 500 gives the message "Timed out waiting for 500 ms"; the error also
     * carries this task.
     */
    @Override
    public final void run() {
        fs.j(this.context);
        StringBuilder builder = new StringBuilder("Timed out waiting for ");
        String message = SpacerHelper.appendAndBuild(this.timeMillis, " ms", builder);
        cancelCoroutine(new TimeoutError(message, this));
    }
}
