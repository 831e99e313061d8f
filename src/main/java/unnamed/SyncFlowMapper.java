/*
 * Flow that wraps each collector in a PreferenceFlowCollector before collecting the upstream flow,
 * so every upstream value passes through that wrapper first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class SyncFlowMapper implements Flow {
    final Flow upstream;

    public SyncFlowMapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new PreferenceFlowCollector(flowCollector), continuation);
        // A suspended upstream collect returns the suspension marker, which is passed back so the
        // caller suspends too; any other result means collection finished, and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
