/*
 * NavGraph subclass that adds nothing and only passes the given Navigator to the NavGraph
 * constructor.
 */
package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

public final class ForwardingWrapper extends NavGraph {

    public ForwardingWrapper(Navigator delegate) {
        super(delegate);
    }
}
