/*
 * Carries the auth screen's inputs into a coroutine. The constructor stores the holder, the
 * context, two completion callbacks and two UI states, and invoke runs signInWithGoogle with them.
 * It keeps no other state than these final fields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of the auth screen's Google sign-in (see AccountFlowsKt.signInWithGoogle).
 */
public final class GoogleSignInCoroutine implements Function2 {
    public final AuthHolder holder;
    public final Context context;
    public final Function0 onProfileComplete;
    public final Function0 onAuthSuccess;
    public final MutableState message;
    public final MutableState loading;

    public GoogleSignInCoroutine(AuthHolder holder, Context context, Function0 onProfileComplete, Function0 onAuthSuccess, MutableState message, MutableState loading, Continuation completion) {
        this.holder = holder;
        this.context = context;
        this.onProfileComplete = onProfileComplete;
        this.onAuthSuccess = onAuthSuccess;
        this.message = message;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; the continuation given to invoke is passed on, and
        // signInWithGoogle's result, which may be the coroutine-suspended marker, is returned
        // unchanged.
        return AccountFlowsKt.signInWithGoogle(this.holder, this.context, this.onProfileComplete, this.onAuthSuccess, this.message, this.loading, (Continuation) continuation);
    }
}
