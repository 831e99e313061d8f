/*
 * Saves the suspended state of CacheRepository.fetch between resumptions: an int, four objects, a
 * flag, the step label, the last result, and the repository that the call runs against.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SyncContinuation extends ContinuationImpl {

   int savedInt;

   Object savedObject0;

   Object savedObject1;

   Object savedObject2;

   Object savedObject3;

   boolean savedFlag;

   int label;

   Object result;

   final CacheRepository cacheRepository;

   public SyncContinuation(CacheRepository cacheRepository, Continuation2<? super SyncContinuation> continuation) {
      super(continuation);
      this.cacheRepository = cacheRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before fetch is re-entered on the same repository, with false
      // as the flag argument.
      label |= Integer.MIN_VALUE;
      return CacheRepository.fetch(this.cacheRepository, false, this);
   }
}
