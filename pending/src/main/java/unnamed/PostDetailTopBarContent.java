/*
 * Compose content for the post detail screen's top bar. When run inside composition, it builds
 * three remembered child lambdas from the captured values and passes them to Material 3 TopAppBar
 * as title, navigation icon and actions. The show-menu flag goes to the title, the back callback
 * and favorite state go to the navigation icon, and the comments state, context and loading flag
 * go to the actions.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PostDetailTopBarContent implements Function2 {
    public final MutableState $commentsState;
    public final Context $context;
    public final MutableState $favoriteState;
    public final boolean $loading;
    public final Function0 $onNavigateBack;
    public final boolean $showMenu;

    public PostDetailTopBarContent(boolean z2, Function0 function0, MutableState mutableState, MutableState mutableState2, Context context, boolean z3) {
        this.$showMenu = z2;
        this.$onNavigateBack = function0;
        this.$favoriteState = mutableState;
        this.$commentsState = mutableState2;
        this.$context = context;
        this.$loading = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic entry point: unboxes the composer and the change bits and forwards them to the
        // typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the change bits report no changed inputs and the composer allows skipping, the
        // previous output is reused and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1769640523, i, -1, "com.dortevio.elimika.ui.screens.PostDetailScreen.<anonymous> (PostDetailScreen.kt:127)");
        }
        // Each lambda is remembered under its own fixed key, so the same instance survives
        // recomposition while its captured values are refreshed.
        ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(825043057, true, new PostDetailTitle(this.$showMenu), composer, 54);
        ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-144847441, true, new PostDetailBackButton(this.$onNavigateBack, this.$favoriteState), composer, 54);
        ComposableLambda composableLambdaRememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-984154714, true, new PostDetailActions(this.$commentsState, this.$context, this.$loading), composer, 54);
        // Apart from title, navigation icon and actions, the arguments are null or zero, which
        // leaves them to TopAppBar's defaults.
        AppBarKt.TopAppBar_GHTll3U((Function2) composableLambdaRememberComposableLambda, null, (Function2) composableLambdaRememberComposableLambda2, (Function3) composableLambdaRememberComposableLambda3, 0.0f, null, null, null, composer, 3462, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
