/*
 * Value holder for one archive entry's name, size and directory flag, with equality and hashing
 * over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ZipEntryItem {
    public final boolean isDirectory;
    public final String name;
    public final long size;

    public ZipEntryItem(long size, String name, boolean isDirectory) {
        this.name = name;
        this.size = size;
        this.isDirectory = isDirectory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipEntryItem)) {
            return false;
        }
        ZipEntryItem zipEntryItem = (ZipEntryItem) other;
        if (Intrinsics.areEqual(this.name, zipEntryItem.name) && this.size == zipEntryItem.size && this.isDirectory == zipEntryItem.isDirectory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds name, size, then flag with multiplier 31; a null name throws NullPointerException
        // here, though equals accepts it.
        return Boolean.hashCode(this.isDirectory) + (Long.hashCode(this.size) + this.name.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "ZipEntryItem(name=" + this.name + ", size=" + this.size + ", isDirectory=" + this.isDirectory + ")";
    }
}
