/*
 * When invoked, runs a stored callback on a stored element. Any failure the callback reports goes
 * to the exception handler for the stored context instead of being thrown.
 */
package unnamed;

public final class CancellableElementHandler extends LambdaBase implements ValueCallback {
    final ValueCallback bindCancellationFun;
    final Object element;
    final ip context;

    @Override // unnamed.ValueCallback
    public Object invoke(Object obj) {
        // The generic entry casts its argument to Throwable and delegates; the constant us0.a is
        // what it returns.
        invoke((Throwable) obj);
        return us0.a;
    }

    public final void invoke(Throwable th) {
        ValueCallback valueCallback = this.bindCancellationFun;
        Object obj = this.element;
        ip coroutineContext = this.context;
        // invokeCatching hands back the failure instead of throwing it, and a null result skips
        // the handler. The Throwable argument plays no part in this call.
        IllegalBranchException e = Builders.invokeCatching(valueCallback, obj, null);
        if (e != null) {
            ExceptionHandlers.handleException(coroutineContext, e);
        }
    }

    public CancellableElementHandler(ValueCallback bindCancellationFun, Object obj, ip coroutineContext) {
        super(1);
        this.bindCancellationFun = bindCancellationFun;
        this.element = obj;
        this.context = coroutineContext;
    }
}
