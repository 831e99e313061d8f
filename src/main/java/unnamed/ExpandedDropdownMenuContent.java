/*
 * Builds the content of a dropdown menu as three DropdownMenuItem entries. Each entry has a text
 * lambda built from the expanded flag, a leading icon from ChatRoomScreenSingletons, and a click
 * handler. Each handler is a ClickHandler2 that pairs menuState with one other state (chat, dialog
 * or option) and a distinct code of 5, 6 or 7. Handlers are created once and kept in the
 * composer's remembered slots, so recompositions reuse them instead of allocating new ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExpandedDropdownMenuContent implements Function3 {
    /**
     * Captured at construction and passed to each of the three text lambdas; showing a different
     * value requires a new instance.
     */
    public final boolean expanded;
    public final MutableState menuState;
    public final MutableState chatState;
    public final MutableState dialogState;
    public final MutableState optionState;

    /**
     * The argument order differs from the field order: the four states come first and expanded
     * comes last.
     */
    public ExpandedDropdownMenuContent(MutableState menuState, MutableState chatState, MutableState dialogState, MutableState optionState, boolean expanded) {
        this.expanded = expanded;
        this.menuState = menuState;
        this.chatState = chatState;
        this.dialogState = dialogState;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // The ColumnScope receiver must be non-null; a null one throws before any item is built.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // Mask 17 checks bits 0 and 4 of the change flags. The whole menu body is skipped only
        // when they read 16 and the composer can skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1712218412, changed, -1, "com.dortevio.elimika.ui.screens.ChatRoomScreen.<anonymous>.<anonymous>.<anonymous> (ChatRoomScreen.kt:111)");
        }
        // The text lambda is remembered under its own fixed key, so it keeps its identity across
        // recompositions at this call position.
        Function2 composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-767993604, true, new FirstMenuItemText(this.expanded), composer, 54);
        // A replace group with a fixed key brackets the remember step. rememberedValue returns
        // Composer.Empty only on the first composition, and that is when the handler is created
        // and stored.
        composer.startReplaceGroup(-1833882390);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue == companion.getEmpty()) {
            // The handler is remembered without keys, so it keeps the menuState and chatState
            // passed on first composition even if a later instance carries different ones.
            objRememberedValue = new ClickHandler2(this.menuState, this.chatState, 5);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The remembered handler is passed as onClick and firstMenuIcon as the leading icon; the
        // other optional slots stay null or at their defaults.
        AndroidMenu_androidKt.DropdownMenuItem(composableLambdaRememberComposableLambda, (Function0) objRememberedValue, null, ChatRoomScreenSingletons.firstMenuIcon, null, false, null, null, null, composer, 3126, 500);
        Function2 composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(108595, true, new SecondMenuItemText(this.expanded), composer, 54);
        composer.startReplaceGroup(-1833867929);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            // The same remember pattern, this time pairing menuState with dialogState under code
            // 6.
            objRememberedValue2 = new ClickHandler2(this.menuState, this.dialogState, 6);
            composer.updateRememberedValue(objRememberedValue2);
        }
        composer.endReplaceGroup();
        AndroidMenu_androidKt.DropdownMenuItem(composableLambdaRememberComposableLambda2, (Function0) objRememberedValue2, null, ChatRoomScreenSingletons.secondMenuIcon, null, false, null, null, null, composer, 3126, 500);
        Function2 composableLambdaRememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(546501236, true, new ThirdMenuItemText(this.expanded), composer, 54);
        composer.startReplaceGroup(-1833853622);
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == companion.getEmpty()) {
            // The third handler pairs menuState with optionState under code 7; it too is created
            // once and then reused.
            objRememberedValue3 = new ClickHandler2(this.menuState, this.optionState, 7);
            composer.updateRememberedValue(objRememberedValue3);
        }
        composer.endReplaceGroup();
        AndroidMenu_androidKt.DropdownMenuItem(composableLambdaRememberComposableLambda3, (Function0) objRememberedValue3, null, ChatRoomScreenSingletons.thirdMenuIcon, null, false, null, null, null, composer, 3126, 500);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
