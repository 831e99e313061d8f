/*
 * Connects an OkHttp Callback to a CancellableContinuation. A response resumes the continuation
 * with the Response, and an I/O failure on a call that was not cancelled resumes it with the
 * exception. When invoked as a Function1, it cancels the call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpCallContinuation implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public OkHttpCallContinuation(Call call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure from a cancelled call does not resume the continuation; only failures of calls
        // that are still live are delivered.
        if (call.isCanceled()) {
            return;
        }
        // createFailure wraps the exception in a failed Result, so the suspended caller sees it
        // thrown.
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }

    // Cancels the call when the waiting coroutine is cancelled
    @Override
    public final Object invoke(Object o) {
        // Any exception from cancel is swallowed, so this handler returns Unit in every case.
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable unused) {
            return Unit.INSTANCE;
        }
    }
}
