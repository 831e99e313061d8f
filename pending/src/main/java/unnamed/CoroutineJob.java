package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {
    ChildHandle attachChild(ErrorCause errorCause);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Sequence getChildren();

    CoroutineJob getParent();

    DisposableHandle invokeOnCompletion(ValueCallback valueCallback);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ValueCallback valueCallback);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
