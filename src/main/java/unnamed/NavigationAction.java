/*
 * Click handler for navigation buttons shared across screens. The action id fixed at construction
 * picks either a named route to open on the NavHostController or a pop of the back stack. Ids 0, 8
 * and 16 all open "subscription-packages", and each other route id opens exactly one destination.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class NavigationAction implements Function0 {
    public final int actionId;
    public final NavHostController navigator;

    public NavigationAction(NavHostController navigator, int i) {
        this.actionId = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navigator = this.navigator;
        // Route ids: 1 notebook, 2 games-hub, 3 payment-history, 10 auth, 17 dictionary, 19
        // dictionary-game, 20 quizzes, 23 privacy, 24 terms. Every remaining id from 4 to 28 pops
        // the back stack.
        switch (this.actionId) {
            case 0:
                // navigate gets null options and null extras, so default navigation behaviour
                // applies and the destination is pushed on top of the current entry.
                navigator.navigate("subscription-packages", null, null);
                return unit;
            case 1:
                navigator.navigate("notebook", null, null);
                return unit;
            case 2:
                navigator.navigate("games-hub", null, null);
                return unit;
            case 3:
                navigator.navigate("payment-history", null, null);
                return unit;
            case 4:
                // popBackStack reports whether anything was popped; the result is ignored here, so
                // nothing happens when there is no entry to pop.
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
                navigator.navigate("subscription-packages", null, null);
                return unit;
            case 9:
                navigator.popBackStack();
                return unit;
            case 10:
                navigator.navigate("auth", null, null);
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
                navigator.navigate("subscription-packages", null, null);
                return unit;
            case 17:
                navigator.navigate("dictionary", null, null);
                return unit;
            case 18:
                navigator.popBackStack();
                return unit;
            case 19:
                navigator.navigate("dictionary-game", null, null);
                return unit;
            case 20:
                navigator.navigate("quizzes", null, null);
                return unit;
            case 21:
                navigator.popBackStack();
                return unit;
            case 22:
                navigator.popBackStack();
                return unit;
            case 23:
                navigator.navigate("privacy", null, null);
                return unit;
            case 24:
                navigator.navigate("terms", null, null);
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
            // Any id outside 0 to 28, including negative ones, also pops the back stack instead of
            // failing.
            default:
                navigator.popBackStack();
                return unit;
        }
    }
}
