/*
 * Runs as a two-argument suspend body. It keeps the context and the two states it was built with
 * and, when invoked, hands them with the caller's continuation to
 * AccountFlowsKt.refreshActivatedSubscription, returning that call's result unchanged.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that refreshes the subscription after its activation (see AccountFlowsKt.refreshActivatedSubscription).
 */
public final class SubscriptionActivatedEffect implements Function2 {
    public final Context context;
    public final MutableState subscription;
    public final MutableState loading;

    public SubscriptionActivatedEffect(Context context, MutableState subscription, MutableState loading, Continuation completion) {
        this.context = context;
        this.subscription = subscription;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument is not read; the second must be a Continuation, or the cast throws
        // ClassCastException.
        return AccountFlowsKt.refreshActivatedSubscription(this.context, this.subscription, this.loading, (Continuation) continuation);
    }
}
