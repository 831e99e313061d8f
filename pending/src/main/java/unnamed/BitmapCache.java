package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Bitmap cache keyed by BitmapCacheKey.
 */
public interface BitmapCache {
    /**
     * Shrinks the cache to at most maxSize.
     */
    void trimToSize(int maxSize);

    CachedBitmap get(BitmapCacheKey key);

    void put(BitmapCacheKey key, Bitmap bitmap, Map rowList);
}
