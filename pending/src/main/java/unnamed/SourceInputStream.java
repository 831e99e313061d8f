/*
 * Adapts a byte source to java.io.InputStream, with kind choosing the backing. Kind 0 reads
 * straight from a q8 buffer and ignores close. Any other kind reads through a BufferingSource:
 * when its buffer is empty it refills from upstream, up to 8192 bytes per fetch, and once the
 * source is closed it throws IOException. Every method casts source according to kind, so the
 * constructor's two arguments must match.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final ByteSource source;

    private final void noOp() {
    }

    public SourceInputStream(ByteSource byteSource, int i) {
        super();
        this.kind = i;
        this.source = byteSource;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // The buffered count is a long and InputStream needs an int, so it is capped;
                // 3000000000 buffered bytes report 2147483647.
                return (int) Math.min(((q8) this.source).b, Integer.MAX_VALUE);
            default:
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    return (int) Math.min(bufferingSource.buffer.b, Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing a kind 0 stream leaves the buffer and its contents as they are.
                return;
            default:
                ((BufferingSource) this.source).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                q8 buffer = (q8) this.source;
                // Masking with 255 maps the signed byte into 0 to 255, which keeps -1 free for end
                // of stream; byte -1 reads as 255.
                return buffer.b > 0 ? buffer.readByte() & 255 : -1;
            default:
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    q8 buffer2 = bufferingSource.buffer;
                    // Upstream is read only when the buffer is empty, and an upstream -1 is passed
                    // on as end of stream.
                    if (buffer2.b == 0 && bufferingSource.upstream.readInto(buffer2, 8192L) == -1) {
                        return -1;
                    }
                    return buffer2.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                wO.q(bArr, "sink");
                return ((q8) this.source).a0(bArr, i, i2);
            default:
                wO.q(bArr, "data");
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    FE.k(bArr.length, i, i2);
                    q8 buffer = bufferingSource.buffer;
                    // As in read(), upstream is fetched only when the buffer is empty, and at most
                    // once per call.
                    if (buffer.b == 0 && bufferingSource.upstream.readInto(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.a0(bArr, i, i2);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The text is the source's own toString followed by ".inputStream()".
                return ((q8) this.source) + ".inputStream()";
            default:
                return ((BufferingSource) this.source) + ".inputStream()";
        }
    }
}
