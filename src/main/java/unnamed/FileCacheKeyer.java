/*
 * Builds a cache key from a File's path. When includeTimestamp is set, it appends ":" and
 * lastModified, so a file that changes gets a new key.
 */
package unnamed;

import coil.key.Keyer;
import coil.request.Options;
import java.io.File;

public final class FileCacheKeyer implements Keyer {
    public final boolean includeTimestamp;

    public FileCacheKeyer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String key(Object data, Options options) {
        // The data must be a File, or the cast throws.
        File file = (File) data;
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
