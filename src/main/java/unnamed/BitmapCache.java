/*
 * Defines a cache keyed by MemoryCache.Key. put stores a bitmap together with a map, get returns a
 * MemoryCache.Value, and trimToSize takes a maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;
import java.util.Map;

public interface BitmapCache {
    void trimToSize(int maxSize);

    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map rowList);
}
