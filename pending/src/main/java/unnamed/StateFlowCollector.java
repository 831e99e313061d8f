/*
 * Forwards each image state emitted by a flow to updateState on the held AsyncImageHolder.
 * Equality and hash code come from a function reference to that method, and getFunctionDelegate
 * builds a new reference on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class StateFlowCollector implements FlowCollector, FunctionAdapter {
    public final AsyncImageHolder stateHolder;

    public StateFlowCollector(AsyncImageHolder audience_query) {
        this.stateHolder = audience_query;
    }

    @Override
    public final Object emit(Object val_hw, Continuation2 upd_rtn) {
        AsyncImageState upd_hole = (AsyncImageState) val_hw;
        Object rtn_obj = SnapshotStateCollector.invokeSuspend$updateState(this.stateHolder, upd_hole, upd_rtn);
        // The suspension marker is returned so the flow can resume later; any other result ends
        // the emission with Unit.
        if (rtn_obj == CoroutineState.COROUTINE_SUSPENDED) {
            return rtn_obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlowCollector && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final SnapshotObserver getFunctionDelegate() {
        return new BoundFunctionReference(2, this.stateHolder, AsyncImageHolder.class, "updateState",
                "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
