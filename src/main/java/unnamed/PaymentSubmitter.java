/*
 * Forms the coroutine body of the phone payment submit. It captures the package, the context and
 * five MutableState holders of the form. Its invoke forwards all of them, together with the
 * continuation it is given, to AccountFlowsKt.submitPayment. The scope argument of invoke is not
 * used.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of the phone payment form's submit (see AccountFlowsKt.submitPayment).
 */
public final class PaymentSubmitter implements Function2 {
    public final SubscriptionPackage subscriptionPackage;
    public final Context context;
    /**
     * These are the form's own state holders. Any write made to them during submitPayment triggers
     * a redraw of the form.
     */
    public final MutableState phone;
    public final MutableState message;
    public final MutableState loading;
    public final MutableState result;
    public final MutableState phoneError;

    public PaymentSubmitter(SubscriptionPackage subscriptionPackage, Context context, MutableState phone, MutableState message, MutableState loading, MutableState result, MutableState phoneError, Continuation completion) {
        this.subscriptionPackage = subscriptionPackage;
        this.context = context;
        this.phone = phone;
        this.message = message;
        this.loading = loading;
        this.result = result;
        this.phoneError = phoneError;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The callee's result is returned unchanged, so a suspension marker from submitPayment
        // reaches the coroutine machinery as is.
        return AccountFlowsKt.submitPayment(this.subscriptionPackage, this.context, this.phone, this.message, this.loading, this.result, this.phoneError, (Continuation) continuation);
    }
}
