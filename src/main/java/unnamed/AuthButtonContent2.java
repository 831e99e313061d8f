/*
 * Draws the text inside an authentication screen's TextButton. The label is looked up through
 * Localizer using a key chosen by the login flag, and is shown in medium weight. The Object-typed
 * invoke unboxes its three arguments and forwards them to the composable overload.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

public final class AuthButtonContent2 implements Function3 {
    public final MutableState<Boolean> $isLogin;

    public AuthButtonContent2(MutableState<Boolean> mutableState) {
        this.$isLogin = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the change flags show nothing to update and the composer is skipping, the whole
        // body is skipped and nothing is redrawn.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each emitted only while tracing is in progress, so they stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1399253406, i, -1, "com.example.elimika.ui.screens.AuthScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreen.kt:283)");
        }
        // True selects auth.noAccount and false selects auth.hasAccount. Reading the state here
        // makes the text recompose whenever the flag changes.
        String strTranslate = Localizer.translate(this.$isLogin.getValue().booleanValue() ? "auth.noAccount" : "auth.hasAccount");
        FontWeight medium = FontWeight.Companion.getMedium();
        TextKt.Text__4IGK_g(strTranslate, null, 0L, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
