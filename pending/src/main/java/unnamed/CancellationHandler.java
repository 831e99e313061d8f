package unnamed;

import kotlin.Unit;
import android.os.CancellationSignal;

public final class CancellationHandler extends LambdaBase implements ValueCallback {

   final CancellationSignal cancellationSignal;

   final CoroutineJob job;

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   /**
    * Cancels the signal when one was given, then the job. The cause is ignored.
    */
   public final void invoke(Throwable cause) {
      CancellationSignal signal = this.cancellationSignal;
      if (signal != null) {
         signal.cancel();
      }

      job.cancel(null);
   }

   public CancellationHandler(CancellationSignal signal, CoroutineJob job) {
      super(1);
      this.cancellationSignal = signal;
      this.job = job;
   }
}
