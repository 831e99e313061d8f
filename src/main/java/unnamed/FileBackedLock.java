/*
 * Mutual exclusion keyed by a name, at two levels. A ReentrantLock, shared through a static map by
 * every instance with that name, orders threads in this process. A requested exclusive lock on a
 * name.lck file can extend that across processes. acquire and release must pair up on the same
 * thread, because release always unlocks the ReentrantLock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileBackedLock {
    public static final HashMap locks = new HashMap();
    public FileChannel channel;
    public final boolean processLock;
    public final File lockFile;
    public final Lock threadLock;

    public FileBackedLock(String str, File file, boolean z) {
        this.processLock = z;
        // Without a directory, lockFile is null and a file-lock request ends with the thread lock
        // alone.
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        HashMap hashMap = locks;
        // The map is locked so that two constructors for one name can never create separate locks.
        synchronized (hashMap) {
            Lock lock = (Lock) hashMap.get(str);
            if (lock == null) {
                lock = new ReentrantLock();
                hashMap.put(str, lock);
            }
            this.threadLock = lock;
        }
    }

    public final void acquire(boolean z) {
        // The thread lock is taken first, so at most one thread per process waits on the file
        // lock, and no thread in this process requests an overlapping lock on the file twice.
        this.threadLock.lock();
        if (z) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                FileChannel channel = fileOutputStream.getChannel();
                // lock() blocks until an exclusive lock on the whole file is granted.
                channel.lock();
                this.channel = channel;
            } catch (IOException unused) {
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                // Closing the channel also releases its file lock, and this happens before the
                // thread lock is released, the reverse of acquire's order.
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        this.threadLock.unlock();
    }
}
