/*
 * Declares one suspending collect that sends values into a FlowCollector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public interface Collector {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
