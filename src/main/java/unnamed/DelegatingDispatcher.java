/*
 * Singleton dispatcher that forwards dispatch and dispatch-needed checks to the default coroutine
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
public final class DelegatingDispatcher extends CoroutineDispatcher {
    /**
     * Built before delegate is assigned; harmless because delegate is only read inside the
     * methods, after class initialisation finishes.
     */
    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();
    public static final CoroutineDispatcher delegate = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return delegate.isDispatchNeeded(context);
    }
}
