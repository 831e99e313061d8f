/*
 * Flow that collects its upstream through a LongPreferenceFlow wrapped around the downstream
 * collector, so values reach the caller via that wrapper; collect either reports suspension or
 * completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsafeTransformFlow2 implements Flow {
    final Flow upstream;

    public UnsafeTransformFlow2(Flow se) {
        this.upstream = se;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The suspend marker passes through unchanged; any other result becomes Unit.INSTANCE.
        Object collected = upstream.collect(new LongPreferenceFlow(flowCollector), continuation);
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
