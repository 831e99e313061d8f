/*
 * Wraps the settings' update check as a Function2 that a coroutine launcher can start. invoke
 * ignores its scope argument and runs UpdateCheckEffectKt.UpdateCheckEffect with the two stored
 * states and the continuation it is given, returning that call's result or the coroutine
 * suspension marker.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of the settings' update check (UpdateCheckEffectKt.UpdateCheckEffect): updateAvailable and checking.
 */
public final class UpdateCheckEffect implements Function2 {
    public final Context context;
    /**
     * Both states are shared objects, so values the check writes to them are seen by whatever
     * reads the same states.
     */
    public final MutableState updateAvailable;
    public final MutableState checking;

    public UpdateCheckEffect(Context context, MutableState updateAvailable, MutableState checking, Continuation completion) {
        this.context = context;
        this.updateAvailable = updateAvailable;
        this.checking = checking;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return UpdateCheckEffectKt.UpdateCheckEffect(this.updateAvailable, this.checking, (Continuation) continuation);
    }
}
