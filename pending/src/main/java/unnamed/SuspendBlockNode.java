/*
 * A FlowSource whose producer is a stored two-argument block, called with the scope and
 * continuation; copyWith keeps the block and takes the new context, capacity and overflow
 * settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public class SuspendBlockNode extends FlowSource {
   public final SuspendBlock block;

   public SuspendBlockNode(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.block = (SuspendBlock)block;
   }

   @Override
   public Object invokeBlock(Request scope, Continuation continuation) {
      Object result = ((Function2)this.block).invoke(scope, continuation);
      // A suspended call passes the COROUTINE_SUSPENDED marker through, while any other result is
      // dropped and Unit returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public FlowSource copyWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      return new SuspendBlockNode((Function2)this.block, context, capacity, onBufferOverflow);
   }

   @Override
   public final String toString() {
      return "block[" + this.block + "] -> " + super.toString();
   }
}
