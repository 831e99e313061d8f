/*
 * Runs tasks by posting them to a Handler, in a mode fixed at construction. The no-argument
 * constructor uses the main looper in mode 0, which posts and ignores post's result. Every other
 * mode rejects a null task and throws RejectedExecutionException when post returns false, as it
 * does once the looper is quitting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
	public final Handler handler;
	public final int mode;

	public HandlerExecutor(int i, Handler handler) {
		this.mode = i;
		switch (i) {
			case 2:
				// Mode 2 fails at once on a null handler through getClass's NullPointerException;
				// other modes store a null handler, which fails only when execute is called.
				handler.getClass();
				this.handler = handler;
				return;
			default:
				this.handler = handler;
				return;
		}
	}

	public HandlerExecutor() {
		this.mode = 0;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override // java.util.concurrent.Executor
	public final void execute(Runnable runnable) {
		switch (this.mode) {
			case 0:
				this.handler.post(runnable);
				return;
			case 1:
				// getClass throws NullPointerException for a null runnable before anything is
				// posted.
				runnable.getClass();
				Handler handler = this.handler;
				if (handler.post(runnable)) {
					return;
				}
				throw new RejectedExecutionException(handler + " is shutting down");
			default:
				runnable.getClass();
				Handler handler2 = this.handler;
				if (handler2.post(runnable)) {
					return;
				}
				throw new RejectedExecutionException(handler2 + " is shutting down");
		}
	}
}
