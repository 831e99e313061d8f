/*
 * Mutable holder for a RecyclerView with its first and last positions, item count and visibility.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutSnapshot {
    public int firstPosition;
    public int itemCount;
    public int lastPosition;
    public RecyclerView recyclerView;
    public boolean visible;
}
