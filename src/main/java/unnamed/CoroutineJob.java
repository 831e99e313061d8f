/*
 * Declares a job contract that is itself a coroutine context element. A job can be started,
 * cancelled and joined, and reports whether it is active or cancelled and why it was cancelled. It
 * links to a parent and to child jobs, and takes completion callbacks that return disposable
 * handles.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {
    ChildHandle attachChild(ChildJob errorCause);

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
