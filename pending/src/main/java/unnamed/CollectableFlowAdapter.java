/*
 * Adapts a SharedFlowSource for collection and fusion: collect forwards the collector and
 * continuation to SharedFlowSource.collectShared on the held flow, and fuse hands this adapter
 * with the requested context, capacity and overflow policy to SharedFlowFusion.fuseShared.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CollectableFlowAdapter implements Named, Collector, FusibleFlow {
   public final SharedFlowSource flow;

   public CollectableFlowAdapter(SharedFlowSource flow) {
      this.flow = flow;
   }

   @Override
   public final Collector fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      return SharedFlowFusion.fuseShared(this, context, capacity, onBufferOverflow);
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      return SharedFlowSource.collectShared(this.flow, collector, continuation);
   }
}
