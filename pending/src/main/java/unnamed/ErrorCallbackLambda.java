package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ErrorCallbackLambda extends Lambda implements Function0 {
    final Function1 $onError;
    final jd0 $exception;

    public ErrorCallbackLambda(Function1 onError, jd0 exception) {
        this.$onError = onError;
        this.$exception = exception;
        super(0);
    }

    @Override
    public Object invoke() {
        invokeOnError();
        return Unit.a;
    }

    public final void invokeOnError() {
        final Function1 onError = this.$onError;
        final jd0 exception = this.$exception;
        onError.invoke(exception.a);
    }
}
