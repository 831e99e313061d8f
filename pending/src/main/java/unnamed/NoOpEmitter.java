package unnamed;

import kotlin.Unit;
public final class NoOpEmitter implements FlowCollector {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    /**
     * Discards every value and returns at once without suspending.
     */
    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
}
