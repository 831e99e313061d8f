/*
 * A FlowCollector that passes each emitted value and its continuation to a call on the scope's d
 * field. It returns the suspension marker when that call suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class StateFlowEmitter implements FlowCollector {
    public final u90 scope;

    public StateFlowEmitter(u90 scope) {
        this.scope = scope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object update = ((t90) this.scope).d.a(continuation, obj);
        return update == CoroutineSingletons.COROUTINE_SUSPENDED ? update : Unit.INSTANCE;
    }
}
