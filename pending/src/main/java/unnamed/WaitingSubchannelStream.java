/*
 * Stream task tied to a ChannelManager. It adds "wait_for_ready" to call metadata when requested
 * and forwards close errors to each of its tracers. On close it deregisters itself from the
 * manager while holding the manager's lock, and it notifies the tracker only after that lock is
 * released.
 */
package unnamed;

import java.util.ArrayList;

public final class WaitingSubchannelStream extends TaskScheduler {
    public final PickArgs callInfo;
    public final ChannelManager manager;
    public final LockToken lock = LockToken.create();
    public final Tracer[] tracers;

    public WaitingSubchannelStream(ChannelManager channelManager, PickArgs pickArgs, Tracer[] tracerArr) {
        this.manager = channelManager;
        this.callInfo = pickArgs;
        this.tracers = tracerArr;
    }

    @Override
    public final void applyCallOptions(ContextBinder contextBinder) {
        // Boolean.TRUE.equals treats a null waitForReady the same as false.
        if (Boolean.TRUE.equals(this.callInfo.options.waitForReady)) {
            ((ArrayList) contextBinder.metadata).add("wait_for_ready");
        }
        super.applyCallOptions(contextBinder);
    }

    @Override
    public final void onClose(ErrorInfo errorInfo) {
        super.onClose(errorInfo);
        synchronized (this.manager.lock) {
            ChannelManager channelManager = this.manager;
            if (channelManager.pendingTask != null) {
                // Cleanup goes ahead only if this call actually removed the stream, so a repeated
                // close cannot cancel the idle task a second time.
                boolean remove = channelManager.streams.remove(this);
                if (!this.manager.hasActiveStreams() && remove) {
                    ChannelManager channelManager2 = this.manager;
                    channelManager2.tracker.cancel(channelManager2.idleTask);
                    ChannelManager channelManager3 = this.manager;
                    if (channelManager3.retryTask != null) {
                        channelManager3.tracker.cancel(channelManager3.pendingTask);
                        this.manager.pendingTask = null;
                    }
                }
            }
        }
        this.manager.tracker.notifyEmpty();
    }

    @Override
    public final void notifyTracers(ErrorInfo errorInfo) {
        // Tracers are reported in array order; an empty array reports nothing.
        for (Tracer tracer : this.tracers) {
            tracer.report(errorInfo);
        }
    }
}
