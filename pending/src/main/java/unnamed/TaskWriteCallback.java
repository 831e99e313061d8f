/*
 * Runs a remote call built from a request against a client and routes its outcome into a
 * TaskCompletionSource. execute hands the client and the completion source to the request's remote
 * call. Remote failures become a Status and then an exception through onFailure, and runtime
 * errors are set on the task directly. setResult records the source in the holder's map with its
 * success flag and attaches a completion listener. Auto-resolution and required features are read
 * straight from the request.
 */
package unnamed;

import kotlin.ResultKt;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskWriteCallback extends ClientApiCall {
    public final TaskCompletionSource completionSource;
    public final StatusExceptionMapper exceptionMapper;
    public final OptionsBase request;

    public TaskWriteCallback(int type, OptionsBase request, TaskCompletionSource completionSource, StatusExceptionMapper exceptionMapper) {
        super(type);
        this.completionSource = completionSource;
        this.request = request;
        this.exceptionMapper = exceptionMapper;
        // Type 2 with a request flagged for auto-resolution is rejected, because shouldAutoResolve
        // would then return true for a best-effort write.
        if (type == 2 && request.valid) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        ((ServiceFactory) this.exceptionMapper).getClass();
        // The exception is set with trySetException, which leaves an already completed task as it
        // is.
        ApiStatusException apiException = ResultKt.fromStatus(status);
        this.completionSource.trySetException(apiException);
    }

    @Override
    public final void onRuntimeFailure(RuntimeException exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void execute(ClientRequest request) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        try {
            ((BuiltTaskCall) this.request).builder.remoteCall.accept(request.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown unchanged to the caller instead of completing the
            // task, unlike other remote failures.
            throw sneakyThrow(e);
        } catch (RemoteException e2) {
            onFailure(StatusResultHandler.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.trySetException(e3);
        }
    }

    @Override
    public final void setResult(ResultCallbacks holder, boolean success) {
        Boolean valueOf = Boolean.valueOf(success);
        Map map = (Map) holder.taskCompletionSources;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // The holder's map keys each completion source to the success flag before the listener is
        // attached.
        map.put(taskCompletionSource, valueOf);
        taskCompletionSource.getTask().addOnCompleteListener(new CompletionListener(19, holder, false, taskCompletionSource));
    }

    @Override
    public final boolean shouldAutoResolve(ClientRequest client) {
        return this.request.valid;
    }

    @Override
    public final RequiredField[] getRequiredFeatures(ClientRequest client) {
        return this.request.elements;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
