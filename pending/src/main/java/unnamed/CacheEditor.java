/*
 * Keeps the state of one cache entry under a key: two clean file paths, two matching ".tmp" dirty
 * paths, lengths, a readable flag, a counter, the active editor and a zombie flag. snapshot()
 * returns a CacheSnapshot only when the entry is readable, has no current editor and is not a
 * zombie, and every clean file exists in cache.storage. A missing clean file instead passes this
 * entry to cache.completeEdit and yields null.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEditor {
    public final CacheStore cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public int commitCount;
    public EntryEditor currentEditor;
    public boolean zombie;

    public CacheEditor(CacheStore cacheStore, String key) {
        this.cache = cacheStore;
        this.key = key;
        // Each getClass() call dereferences cacheStore, so a null store fails here with a
        // NullPointerException.
        cacheStore.getClass();
        this.lengths = new long[2];
        cacheStore.getClass();
        this.cleanFiles = new ArrayList<OkioPath>(2);
        cacheStore.getClass();
        this.dirtyFiles = new ArrayList<OkioPath>(2);
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int prefixLength = stringBuilder.length();
        cacheStore.getClass();
        // For key "abc" this builds "abc.0" and "abc.0.tmp", then "abc.1" and "abc.1.tmp";
        // setLength cuts back to "abc." so each index starts fresh.
        for (int index = 0; index < 2; index++) {
            stringBuilder.append(index);
            this.cleanFiles.add(this.cache.fileSystem.toPath(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.fileSystem.toPath(stringBuilder.toString()));
            stringBuilder.setLength(prefixLength);
        }
    }

    public final CacheSnapshot snapshot() {
        if (this.readable && this.currentEditor == null && !this.zombie) {
            ArrayList files = this.cleanFiles;
            int size = files.size();
            for (int index = 0; index < size; index++) {
                if (!this.cache.storage.exists((OkioPath) files.get(index))) {
                    try {
                        // Null is returned whether or not completeEdit throws, so a caller never
                        // gets a snapshot with absent files.
                        this.cache.completeEdit(this);
                    }
                    catch (IOException e) {
                        return null;
                    }
                    return null;
                }
            }
            this.commitCount++;
            return new CacheSnapshot(this.cache, this);
        }
        return null;
    }
}
