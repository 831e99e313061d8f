/*
 * Ties a back gesture to a coroutine. The constructor creates an event channel and launches a
 * ProgressFlowCollector job in the given scope, and cancelBack tears both down.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCallbackController {
    public final EventChannel events;
    public final Job job;
    public boolean enabled;

    public BackCallbackController(CoroutineScope coroutineScope, boolean enabled, TwoArgFunction stateFlowListener, BackCallbackState initialState) {
        this.enabled = enabled;
        this.events = AppContextHolder.create(-2, 4, BufferOverflow.SUSPEND);
        this.job = Builders.launch(coroutineScope, null, null, new ProgressFlowCollector(initialState, stateFlowListener, this, null), 3);
    }

    public final void cancelBack() {
        EventChannel channel = this.events;
        CancellationException cause = new CancellationException("onBack cancelled");
        // The channel is cancelled first with the "onBack cancelled" cause and then the collecting
        // job, so a single call stops both.
        channel.cancel(cause, true);
        this.job.cancel(null);
    }
}
