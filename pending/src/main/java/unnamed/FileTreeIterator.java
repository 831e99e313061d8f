/*
 * Walks one directory level. Each next() returns the root's children in listing order, then the
 * root itself, then null. The listing is read lazily on the first call and kept in children. If it
 * cannot be read, only the root is ever returned.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIteratorBase {
    public File[] children;
    public int childIndex;
    public boolean listFailed;
    public boolean parentReturned;
    public final FileTree owner;

    public FileTreeIterator(FileTree fileTree, File file) {
        super(file);
        this.owner = fileTree;
    }

    @Override
    public final File next() {
        // Lists at most once: after a null listing, listFailed stops any retry, and a non-null
        // listing stays cached.
        if (!this.listFailed && this.children == null) {
            this.owner.listener.getClass();
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.owner.listener.getClass();
                this.listFailed = true;
            }
        }
        File[] fileArr = this.children;
        // With two children the sequence is child0, child1, root, and then null. With no children
        // or a failed listing, it starts at the root.
        if (fileArr != null && this.childIndex < fileArr.length) {
            SharedUtils.checkNotNull(fileArr);
            File[] fileArr2 = this.children;
            int i = this.childIndex;
            this.childIndex = i + 1;
            return fileArr2[i];
        } else if (!this.parentReturned) {
            this.parentReturned = true;
            return this.root;
        } else {
            // Once the root has been returned, every further call yields null.
            this.owner.listener.getClass();
            return null;
        }
    }
}
