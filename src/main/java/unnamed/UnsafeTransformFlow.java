/*
 * Flow that collects its upstream through a BooleanValueCollector wrapping the downstream
 * collector, so every value passes through that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class UnsafeTransformFlow implements Flow {
    final Flow upstream;

    public UnsafeTransformFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected = this.upstream.collect(new BooleanValueCollector(flowCollector), continuation);
        // The suspension marker must pass back unchanged for the caller to suspend; any completed
        // result is reported as Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
