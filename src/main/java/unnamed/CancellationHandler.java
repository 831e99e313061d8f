/*
 * Cancellation callback that stops a platform CancellationSignal, when one is given, and then
 * cancels the given coroutine Job. The cause it receives is not used.
 */
package unnamed;

import kotlin.Unit;
import android.os.CancellationSignal;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class CancellationHandler extends Lambda implements ValueCallback {

   final CancellationSignal cancellationSignal;

   final Job job;

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable cause) {
      CancellationSignal signal = this.cancellationSignal;
      // The signal is optional, so a null signal is skipped; the job is cancelled in every case.
      if (signal != null) {
         signal.cancel();
      }

      job.cancel(null);
   }

   public CancellationHandler(CancellationSignal signal, Job job) {
      super(1);
      this.cancellationSignal = signal;
      this.job = job;
   }
}
