/*
 * CoroutineScope wrapping a fixed context: getCoroutineContext returns it unchanged, and toString
 * embeds it for readable logging.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class SimpleScope implements CoroutineScope {
    public final CoroutineContext context;

    public SimpleScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
