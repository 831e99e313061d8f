/*
 * Wraps one call to PredictionLoaderKt.PredictionLoader as a two-argument function so it can run
 * as a coroutine body. The context, level and the two state holders are captured at construction,
 * and invoke passes them on with the given continuation, returning whatever that call returns.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that stores the chosen level and loads the prediction (PredictionLoaderKt.PredictionLoader).
 */
public final class PredictionLoader implements Function2 {
    public final Context context;
    public final String level;
    public final MutableState isLoading;
    public final MutableState prediction;

    public PredictionLoader(Context context, String level, MutableState isLoading, MutableState prediction, Continuation completion) {
        this.context = context;
        this.level = level;
        this.isLoading = isLoading;
        this.prediction = prediction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PredictionLoaderKt.PredictionLoader(this.context, this.level, this.isLoading, this.prediction, (Continuation) continuation);
    }
}
