/*
 * No-argument callback that hands whatever exception a shared reference holds to an error handler
 * when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
public final class ErrorCallbackLambda extends Lambda implements Function0 {
    final Function1 $onError;
    final Ref.ObjectRef $exception;

    public ErrorCallbackLambda(Function1 onError, Ref.ObjectRef exception) {
        super(0);
        this.$onError = onError;
        this.$exception = exception;
    }

    @Override
    public Object invoke() {
        invokeOnError();
        return Unit.INSTANCE;
    }

    public final void invokeOnError() {
        final Function1 onError = this.$onError;
        final Ref.ObjectRef exception = this.$exception;
        // element is read at call time, not construction, so the handler sees the latest value
        // stored in the shared reference, which may be null.
        onError.invoke(exception.element);
    }
}
