/*
 * A Runnable whose job is chosen by kind. Kind 0 clears the flag for an AspectRatioFrameLayout.
 * Kind 1 applies the flag to the PlaybackController held by a PlaybackHolder.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class ViewRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public boolean flag;

    /**
     * Kind 1. A true flag makes run mark the controller stopped.
     */
    public ViewRunnable(PlaybackHolder holder, boolean flag) {
        this.kind = 1;
        this.target = holder;
        this.flag = flag;
    }

    /**
     * Kind 0. The flag keeps its default of false.
     */
    public ViewRunnable(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 0;
        this.target = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Clears the scheduled flag; the layout is only null-checked.
                this.flag = false;
                int ignored = AspectRatioFrameLayout.d;
                ((AspectRatioFrameLayout) target).getClass();
                return;
            }
            default: {
                PlaybackHolder holder = (PlaybackHolder) target;
                boolean flag = this.flag;
                PlaybackController playbackController = (PlaybackController) holder.controller;
                // With flag set, the controller is marked stopped. If a positive delay is set, its
                // pending task is marked inactive and then started.
                if (flag) {
                    playbackController.stopped = true;
                    if (playbackController.delayMs > 0L) {
                        PendingTask pendingTask = playbackController.pendingTask;
                        pendingTask.active = false;
                        pendingTask.start();
                    }
                }
                // Every kind 1 run resets prepared, whether or not the flag was set.
                playbackController.prepared = false;
                return;
            }
        }
    }
}
