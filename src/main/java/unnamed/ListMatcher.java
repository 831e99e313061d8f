/*
 * Decides whether two ArrayLists match, using the rule each implementation defines.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList first, ArrayList second);
}
