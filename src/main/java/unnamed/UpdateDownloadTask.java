/*
 * Wraps AccountFlowsKt.prepareUpdateDownload as a Function2 for a coroutine launcher. invoke
 * ignores its scope and passes the ready and loading states with its own continuation, returning
 * the suspend call's result or the suspension marker.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of the settings' update download (see AccountFlowsKt.prepareUpdateDownload).
 */
public final class UpdateDownloadTask implements Function2 {
    public final MutableState ready;
    public final MutableState loading;

    public UpdateDownloadTask(MutableState ready, MutableState loading, Continuation completion) {
        this.ready = ready;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return AccountFlowsKt.prepareUpdateDownload(this.ready, this.loading, (Continuation) continuation);
    }
}
