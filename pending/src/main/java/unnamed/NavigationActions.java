package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

/**
 * One callback serving several navigation actions; kind selects the action, and each kind expects
 * its own argument type.
 */
public final class NavigationActions implements ValueCallback {
    public final int kind;
    public final CalculatorViewModel navController;

    public NavigationActions(CalculatorViewModel $navController, int kind) {
        this.kind = kind;
        this.navController = $navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CalculatorViewModel $navController = this.navController;
        // An argument of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                String route = (String) obj;
                Intrinsics.checkNotNullParameter(route, "route");
                // Kind 1 supplies the options for this route change.
                $navController.navigate(route, new NavigationActions($navController, 1));
                return unit;
            case 1:
                NavigationScope $this$navigate = (NavigationScope) obj;
                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                int i = NavigationGraph.stability;
                // Pops back to the graph's start destination so switching routes does not pile up
                // back-stack entries; with single top and restore state set, reselecting a route
                // reuses its saved state.
                $this$navigate.popUpTo(BaseCallback.findStartDestination($navController.getGraph()).id, new MultiLambda(13));
                $this$navigate.launchSingleTop = true;
                $this$navigate.restoreState = true;
                return unit;
            case 2:
                // True goes to "auth", false to "home".
                if (((Boolean) obj).booleanValue()) {
                    $navController.navigate("auth", new MultiLambda(21));
                } else {
                    $navController.navigate("home", new MultiLambda(22));
                }
                return unit;
            case 3:
                Post s = (Post) obj;
                Intrinsics.checkNotNullParameter(s, "post");
                // The route is post/category/id; for example, category "news" and id 42 give
                // "post/news/42".
                Navigator.navigate(($navController), "post/" + s.getCategory() + "/" + s.getId(), null, 6);
                return unit;
            case 4:
                Post p = (Post) obj;
                Intrinsics.checkNotNullParameter(p, "p");
                Navigator.navigate(($navController), "post/" + p.getCategory() + "/" + p.getId(), null, 6);
                return unit;
            case 5:
                String destination = (String) obj;
                Intrinsics.checkNotNullParameter(destination, "route");
                Navigator.navigate(($navController), destination, null, 6);
                return unit;
            case 6:
                Post p1 = (Post) obj;
                Intrinsics.checkNotNullParameter(p1, "p");
                Navigator.navigate(($navController), "post/" + p1.getCategory() + "/" + p1.getId(), null, 6);
                return unit;
            case 7:
                Post p2 = (Post) obj;
                Intrinsics.checkNotNullParameter(p2, "p");
                Navigator.navigate(($navController), "post/" + p2.getCategory() + "/" + p2.getId(), null, 6);
                return unit;
            case 8:
                String ctx = (String) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // The context is URL-encoded so spaces or '&' cannot break the query; "a b"
                // becomes "ai?context=a%20b".
                Navigator.navigate(($navController), ComposeNodeHelper.concat("ai?context=", Uri.encode(ctx)), null, 6);
                return unit;
            // Any unlisted kind is treated as opening a post.
            default:
                Post p3 = (Post) obj;
                Intrinsics.checkNotNullParameter(p3, "p");
                Navigator.navigate(($navController), "post/" + p3.getCategory() + "/" + p3.getId(), null, 6);
                return unit;
        }
    }
}
