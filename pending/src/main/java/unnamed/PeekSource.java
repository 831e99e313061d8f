/*
 * Reads ahead from a buffered upstream source without consuming it. Bytes are copied out of the
 * upstream buffer starting at pos, which only this reader advances. The head segment and its
 * position are recorded, so a read on the upstream itself, which moves the head, makes later peeks
 * fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PeekSource implements ByteSource {
    public final BufferedByteSource upstream;
    public final Buffer buffer;

    /**
     * Recorded upstream head segment. It stays null until the buffer first holds data.
     */
    public Segment expectedSegment;
    public int expectedPos;

    public boolean closed;
    /**
     * Offset into the upstream buffer of the next byte to peek. It grows with each read and never
     * resets.
     */
    public long pos;

    public PeekSource(BufferedByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        expectedSegment = buffer.head;
        expectedPos = expectedSegment != null ? expectedSegment.pos : -1;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        long toCopy;
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(byteCount >= 0)) {
            String str = StringHelper.concat("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(str.toString());
        }
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }

        // If the upstream head moved, bytes before pos were consumed and the offsets no longer
        // match, so peeking must stop.
        if (expectedSegment != null
                && (expectedSegment != buffer.head
                || expectedPos != buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used".toString());
        }
        if (byteCount == 0) {
            return 0L;
        }

        // Asks the upstream to buffer at least pos+1 bytes. False means no byte remains past pos,
        // which is reported as end of stream.
        if (!upstream.request(pos + 1)) {
            return -1L;
        }

        // Records the head once data first arrives, for a buffer that was empty at construction.
        if (expectedSegment == null && buffer.head != null) {
            expectedSegment = buffer.head;
            expectedPos = buffer.head.pos;
        }

        // Example: with buffer.size 10, pos 4 and byteCount 100, this copies 6 bytes and moves pos
        // to 10.
        toCopy = Math.min(byteCount, buffer.size - pos);
        buffer.copyTo(sink, pos, toCopy);
        pos += toCopy;
        return toCopy;

    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        // Only marks this reader closed. The upstream is left open.
        closed = true;
    }
}
