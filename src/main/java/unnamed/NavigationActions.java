/*
 * One function object whose action is chosen by kind, each kind driving the shared
 * NavHostController. Kind 0 navigates to a route with a kind-1 instance as its options builder.
 * Kind 1 pops up to the graph's start destination, launches single top and restores state. Kind 2
 * picks "auth" or "home" from a boolean, kind 8 opens the ai route with an encoded context, and
 * kinds 3, 4, 6, 7 and the default open a post route. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class NavigationActions implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public NavigationActions(NavHostController $navController, int kind) {
        this.kind = kind;
        this.navController = $navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NavHostController $navController = this.navController;
        switch (this.kind) {
            case 0:
                String route = (String) obj;
                Intrinsics.checkNotNullParameter(route, "route");
                // The nested kind-1 instance supplies the back-stack options, so each route sent
                // through kind 0 gets the same pop, single-top and restore behaviour.
                $navController.navigate(route, new NavigationActions($navController, 1));
                return unit;
            case 1:
                NavOptionsBuilder $this$navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                int i = NavigationGraph.stability;
                // The start destination is looked up from the current graph at call time, so the
                // pop target follows whatever graph is set.
                $this$navigate.popUpTo(NavGraph.Companion.findStartDestination($navController.getGraph()).getId(), (Function1) new MultiLambda(13));
                // Single top keeps a second copy of the destination from being pushed when it is
                // already on top, and restore state brings back state saved for it.
                $this$navigate.setLaunchSingleTop(true);
                $this$navigate.setRestoreState(true);
                return unit;
            case 2:
                // The argument must be a Boolean; true leads to "auth", false to "home".
                if (((Boolean) obj).booleanValue()) {
                    $navController.navigate("auth", (Function1) new MultiLambda(21));
                } else {
                    $navController.navigate("home", (Function1) new MultiLambda(22));
                }
                return unit;
            case 3:
                // A post with source S and id 42 gives the route "post/S/42".
                Post s = (Post) obj;
                Intrinsics.checkNotNullParameter(s, "post");
                ($navController).navigate("post/" + s.getSource() + "/" + s.getId(), null, null);
                return unit;
            case 4:
                Post p = (Post) obj;
                Intrinsics.checkNotNullParameter(p, "p");
                ($navController).navigate("post/" + p.getSource() + "/" + p.getId(), null, null);
                return unit;
            case 5:
                String destination = (String) obj;
                Intrinsics.checkNotNullParameter(destination, "route");
                ($navController).navigate(destination, null, null);
                return unit;
            case 6:
                Post p1 = (Post) obj;
                Intrinsics.checkNotNullParameter(p1, "p");
                ($navController).navigate("post/" + p1.getSource() + "/" + p1.getId(), null, null);
                return unit;
            case 7:
                Post p2 = (Post) obj;
                Intrinsics.checkNotNullParameter(p2, "p");
                ($navController).navigate("post/" + p2.getSource() + "/" + p2.getId(), null, null);
                return unit;
            case 8:
                String ctx = (String) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                ($navController).navigate(ComposeNodeHelper.concat("ai?context=", Uri.encode(ctx)), null, null);
                return unit;
            // Any kind other than 0 to 8 lands here and opens the post route.
            default:
                Post p3 = (Post) obj;
                Intrinsics.checkNotNullParameter(p3, "p");
                ($navController).navigate("post/" + p3.getSource() + "/" + p3.getId(), null, null);
                return unit;
        }
    }
}
