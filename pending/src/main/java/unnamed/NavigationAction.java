package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
/**
 * Each instance maps one actionId to either opening a route or popping the back stack. Ids that
 * name no route, and any id outside 0 to 28, pop the back stack.
 */
public final class NavigationAction implements Function0 {
    public final int actionId;
    public final Navigator navigator;

    public NavigationAction(Navigator navigator, int i) {
        this.actionId = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        // Several ids share a behaviour: 0, 8 and 16 all open "subscription-packages", and many
        // ids pop. Editing one case never changes the others that look the same.
        switch (this.actionId) {
            case 0:
                // Every navigate call passes null and 6 unchanged. Only the route string differs
                // between cases.
                NavigationKt.navigate(navigator, "subscription-packages", null, 6);
                return unit;
            case 1:
                NavigationKt.navigate(navigator, "notebook", null, 6);
                return unit;
            case 2:
                NavigationKt.navigate(navigator, "games-hub", null, 6);
                return unit;
            case 3:
                NavigationKt.navigate(navigator, "payment-history", null, 6);
                return unit;
            case 4:
                navigator.popBackStack();
                return unit;
            case 5:
                navigator.popBackStack();
                return unit;
            case 6:
                navigator.popBackStack();
                return unit;
            case 7:
                navigator.popBackStack();
                return unit;
            case 8:
                NavigationKt.navigate(navigator, "subscription-packages", null, 6);
                return unit;
            case 9:
                navigator.popBackStack();
                return unit;
            case 10:
                NavigationKt.navigate(navigator, "auth", null, 6);
                return unit;
            case 11:
                navigator.popBackStack();
                return unit;
            case 12:
                navigator.popBackStack();
                return unit;
            case 13:
                navigator.popBackStack();
                return unit;
            case 14:
                navigator.popBackStack();
                return unit;
            case 15:
                navigator.popBackStack();
                return unit;
            case 16:
                NavigationKt.navigate(navigator, "subscription-packages", null, 6);
                return unit;
            case 17:
                NavigationKt.navigate(navigator, "dictionary", null, 6);
                return unit;
            case 18:
                navigator.popBackStack();
                return unit;
            case 19:
                NavigationKt.navigate(navigator, "dictionary-game", null, 6);
                return unit;
            case 20:
                NavigationKt.navigate(navigator, "quizzes", null, 6);
                return unit;
            case 21:
                navigator.popBackStack();
                return unit;
            case 22:
                navigator.popBackStack();
                return unit;
            case 23:
                NavigationKt.navigate(navigator, "privacy", null, 6);
                return unit;
            case 24:
                NavigationKt.navigate(navigator, "terms", null, 6);
                return unit;
            case 25:
                navigator.popBackStack();
                return unit;
            case 26:
                navigator.popBackStack();
                return unit;
            case 27:
                navigator.popBackStack();
                return unit;
            case 28:
                navigator.popBackStack();
                return unit;
            // This catches negative ids and any id above 28, so an unknown id backs out of the
            // screen instead of throwing.
            default:
                navigator.popBackStack();
                return unit;
        }
    }
}
