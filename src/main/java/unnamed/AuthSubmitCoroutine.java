/*
 * Holds the form's two callbacks and five Compose states, and hands them all to
 * AccountFlowsKt.submitAuth when it runs as a coroutine body, together with the continuation it is
 * resumed with.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the auth form's submit launches (see AccountFlowsKt.submitAuth).
 */
public final class AuthSubmitCoroutine implements Function2 {
    public final Function0 onProfileComplete;
    public final Function0 onAuthSuccess;
    public final MutableState isLogin;
    public final MutableState username;
    public final MutableState password;
    public final MutableState loading;
    public final MutableState message;

    public AuthSubmitCoroutine(Function0 onProfileComplete, Function0 onAuthSuccess, MutableState isLogin, MutableState username, MutableState password, MutableState loading, MutableState message, Continuation completion) {
        this.onProfileComplete = onProfileComplete;
        this.onAuthSuccess = onAuthSuccess;
        this.isLogin = isLogin;
        this.username = username;
        this.password = password;
        this.loading = loading;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used. The states are passed as the same MutableState objects,
        // so any write that submitAuth makes to loading or message is seen by the composables
        // reading them. Its return value goes straight back to the caller.
        return AccountFlowsKt.submitAuth(this.onProfileComplete, this.onAuthSuccess, this.isLogin, this.username, this.password, this.loading, this.message, (Continuation) continuation);
    }
}
