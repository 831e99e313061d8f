/*
 * Renders the chat room destination. It reads the group id and name from the back stack entry's
 * arguments, remembers a back action built on the NavHostController, and passes all three to
 * ChatRoomScreen. Trace events bracket the body only while a composition trace is running.
 */
package unnamed;

import android.os.Bundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of the "chat/{groupId}/{groupName}" route: the study group's chat room; its
 * back arrow pops the back stack.
 */
public final class ChatRouteContent implements Function4 {
    /**
     * Holds the navigation controller, whatever the field's name says. Its identity decides
     * whether the remembered back action is rebuilt.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(384544215, i, -1, "unnamed.ChatRouteContent");
        }
        // The arguments may be absent, and a missing key also yields null. Both cases become empty
        // strings at the ChatRoomScreen call, so a route reached without groupName opens with
        // groupName "".
        Bundle arguments = navBackStackEntry.getArguments();
        String groupId = arguments != null ? arguments.getString("groupId") : null;
        String groupName = arguments != null ? arguments.getString("groupName") : null;
        // The back action is rebuilt only when the controller instance changes.
        composer.startReplaceGroup(384544215);
        // changedInstance compares by reference, so any new controller object forces a new
        // NavigationAction.
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(this.viewModel, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        // The remembered slot holds only the NavigationAction stored above, so this cast matches
        // what was written.
        Function0 back = (Function0) rememberedValue;
        composer.endReplaceGroup();
        ChatRoomScreenKt.ChatRoomScreen(groupId != null ? groupId : "", groupName != null ? groupName : "", back, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridge for the generic Function4 call made by the navigation host. It casts each argument
     * and unboxes the changed flags before calling the typed invoke.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The controller is stored as passed. A different instance makes the next composition rebuild
     * the back action.
     */
    public ChatRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
