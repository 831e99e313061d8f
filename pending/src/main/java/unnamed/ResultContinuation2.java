/*
 * Holds the suspension state for checkAutoPayStatus$default and resumes that function with the
 * delivered result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final PaymentManager this$0;

    public ResultContinuation2(PaymentManager paymentManager, Continuation<? super ResultContinuation2> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = paymentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so the suspend function
        // continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object objCheckAutoPayStatus$default = PaymentManager.checkAutoPayStatus$default(this.this$0, null, null, this);
        // The suspended marker is passed through as is; any other value is wrapped in Result2.
        return objCheckAutoPayStatus$default == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCheckAutoPayStatus$default : new Result2(objCheckAutoPayStatus$default);
    }
}
