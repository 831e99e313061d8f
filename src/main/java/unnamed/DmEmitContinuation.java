/*
 * Resumption object for DefaultStringCollector.emit, keeping a saved value plus the resumed result
 * so emit can continue after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DmEmitContinuation extends ContinuationImpl {
    Object savedValue;
    /* synthetic */ Object result;
    int label;
    final DefaultStringCollector this$0;

    public DmEmitContinuation(DefaultStringCollector defaultStringCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = defaultStringCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label with its top bit so emit recognises a re-entry rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ((DefaultStringCollector) this.this$0).emit(null, this);
    }
}
