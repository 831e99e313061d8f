/*
 * Finds the view that handles an unhandled key event by a depth-first search through views
 * registered in viewsWithListeners. Children are tried before their parent, so the deepest
 * handling view wins. A view's listeners are read from its tag_unhandled_key_listeners tag. A view
 * absent from the map is skipped with its whole subtree.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.dortevio.elimika.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public WeakHashMap viewsWithListeners;
    public SparseArray keyListenerSparseArray;
    public WeakReference lastFocusedView;
    public static final ArrayList keyListeners = new ArrayList();

    public final View findUnhandledKeyTarget(View view, KeyEvent event) {
        WeakHashMap viewsWithListeners = this.viewsWithListeners;
        // With no map, or a view not in it, the search stops at this view and null is returned.
        if (viewsWithListeners != null && viewsWithListeners.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are visited from the highest index down, so the child added last is
                // tried first.
                for (int n = viewGroup.getChildCount() - 1; n >= 0; n--) {
                    View target = this.findUnhandledKeyTarget(viewGroup.getChildAt(n), event);
                    if (target != null) {
                        return target;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                // The listeners are asked last-added first; the view is the target once one handles
                // the event.
                for (int n = arrayList.size() - 1; n >= 0; n--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) arrayList.get(n)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        // Null means no registered view in this subtree had a listener that handled the event.
        return null;
    }
}
