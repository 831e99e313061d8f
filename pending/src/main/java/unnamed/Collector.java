package unnamed;

import kotlin.coroutines.Continuation;
public interface Collector {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
