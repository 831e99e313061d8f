/*
 * Saves the suspended state of Delays.delay (a time, two objects, the step label and the last
 * result) so the delay can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelayContinuation extends ContinuationImpl {

   long timeMillis;

   Object first;

   Object second;

   int label;

   Object result;

   public DelayContinuation(Continuation2<? super DelayContinuation> continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before re-entering Delays.delay, which receives placeholder
      // arguments; the real state travels in this object.
      label |= Integer.MIN_VALUE;
      return Delays.delay(0L, null, this);
   }
}
