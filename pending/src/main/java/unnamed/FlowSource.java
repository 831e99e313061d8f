/*
 * A flow source whose behaviour is chosen by mode. Mode 0 emits the one StreamEvent held in
 * payload. Any other mode treats payload as an array of flows and combines them into the
 * collector. Both paths hand the suspension marker back, so the caller can resume later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class FlowSource implements Collector {
    public final int mode;

    public final Serializable payload;

    public FlowSource(int mode, Serializable payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object coroutine_suspended;
        switch (this.mode) {
            case 0: {
                StreamEvent t = (StreamEvent) payload;
                Object emit = collector.emit(t, continuation);
                // If emit suspended, the COROUTINE_SUSPENDED marker is returned unchanged.
                // Otherwise emitting finished at once and Unit is returned.
                coroutine_suspended = emit == CoroutineState.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
                return coroutine_suspended == CoroutineState.COROUTINE_SUSPENDED ? coroutine_suspended : Unit.INSTANCE;
            }
            default: {
                Collector[] flows = (Collector[]) payload;
                // The combine block gets the flow array and providers built from it, and it passes
                // combined values on to the downstream collector.
                CombineCollector block = new CombineCollector(flows, new FlowArrayProvider(flows), new NullFlowProvider(null), collector, null);
                CombineScope scope = new CombineScope(continuation, continuation.getContext());
                Object result = Intrinsics.combineInternal(scope, scope, block);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
