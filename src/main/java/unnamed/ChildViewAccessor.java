/*
 * Exposes child lookup, child counting, index queries and a count of visible children over Views.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
    View getChildAt(int i);

    int getChildCount();

    int getViewIndex(View view);

    int getVisibleChildCount();

    int indexOfChild(View view);
}
