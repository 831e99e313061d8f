package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public
final class SuspendingContinuation extends ContinuationImpl {
   
   Object result;
   int label;
   // Locals kept across suspension points.
   Object savedState0;
   Object savedState1;
   Object savedState2;

  final TimetableRepository repository;

   public SuspendingContinuation(TimetableRepository repository, Continuation continuation) {
      super(continuation);

      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit marks this call as a resume rather than a fresh call into
      // deleteEntry.
      this.label |= Integer.MIN_VALUE;
      value = repository.deleteEntry(null, null, this);
      // deleteEntry returns Unit, so a suspension marker and the finished value pass through unchanged.
      return value;
   }
}
