/*
 * Abstract pair of operations over a shared flow: a yes/no test and a lookup returning
 * continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class NodeFilter {
    public abstract boolean accepts(AbstractSharedFlow slotPool);

    public abstract Continuation[] childrenOf(AbstractSharedFlow slotPool);
}
