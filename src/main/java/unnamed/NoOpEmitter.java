/*
 * Flow collector that discards every emitted value and returns Unit at once without suspending, so
 * collecting with it runs a flow only for its side effects.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class NoOpEmitter implements FlowCollector {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        return Unit.INSTANCE;
    }
}
