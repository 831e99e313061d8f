/*
 * Wraps an InputStream and passes reads, skips and close straight through. available() reports a
 * fixed count that drops to 0 once any read reaches the end of the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends java.io.InputStream {

    public final java.io.InputStream wrapped;

    /**
     * Reported by {@link #available()}; drops to 0 once the wrapped stream reaches its end.
     */
    public int remaining;

    public BoundedInputStream(java.io.InputStream wrapped) {
        this.wrapped = wrapped;
        // Starts at 2^30 = 1073741824. Reads never reduce it; it is only set to zero at end of
        // stream.
        remaining = 1024 * 1024 * 1024;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int readNum = wrapped.read(b);
        if (readNum == -1) {
            remaining = 0;
        }
        return readNum;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int readNum = wrapped.read(b, off, len);
        if (readNum == -1) {
            remaining = 0;
        }
        return readNum;
    }

    @Override
    public int read() throws IOException {
        int readNum = wrapped.read();
        if (readNum == -1) {
            remaining = 0;
        }
        return readNum;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipping leaves remaining unchanged, even if it reaches the end.
        return wrapped.skip(n);
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
