/*
 * Presents a queue of Source buffers as one readable Source, keeping a running total of readable
 * bytes across them. Reads go through readInternal, which hands each head buffer to a decoder
 * operation and drops buffers once they are drained. Calling mark() makes later drained buffers
 * move into markedBuffers instead of being closed. reset() puts them back at the front of the
 * queue. readBuffer splits off a prefix, either as one Source or as a new BufferChain that takes
 * ownership of the pieces.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;

public final class BufferChain extends Source {

    /**
     * Shared operation objects: readUnsignedByte, skipBytes and the readBytes overloads pass them
     * to executeOperation or readInternal as the decoder for each buffer.
     */
    public static final IndexedHandler READ_UNSIGNED_BYTE_OP = new IndexedHandler(10);

    public static final ServiceFactory SKIP_OP = new ServiceFactory(10);

    public static final PolicyConfig BYTE_ARRAY_OP = new PolicyConfig(10);

    public static final ByteBufferReader BYTE_BUFFER_OP = new ByteBufferReader(10);

    public static final RetryPolicy STREAM_OP = new RetryPolicy(11);

    // Buffers already read since mark(), put back by reset()
    public ArrayDeque markedBuffers;

    /**
     * Sum of readable bytes over the buffers still in the queue. Buffers in markedBuffers are not
     * counted until reset() returns them.
     */
    public int readableByteCount;

    /**
     * Set by mark(). While true, discardHead keeps drained buffers for reset() instead of closing
     * them.
     */
    public boolean marked;

    /**
     * Pending buffers in read order. The head is the one currently being consumed.
     */
    public final ArrayDeque buffers;

    public BufferChain() {
        new ArrayDeque<>(2);
        this.buffers = new ArrayDeque<>();
    }

    public BufferChain(int initialCapacity) {
        new ArrayDeque<>(2);
        this.buffers = new ArrayDeque<>(initialCapacity);
    }

    @Override
    public final void readBytes(OutputStream outputStream, int length) throws IOException {
        // Calls readInternal directly so an IOException from the stream reaches the caller. The
        // other readers go through executeOperation, which turns it into an AssertionError.
        readInternal(STREAM_OP, length, outputStream, 0);
    }

    @Override
    public final void readBytes(ByteBuffer byteBuffer) {
        executeOperation(BYTE_BUFFER_OP, byteBuffer.remaining(), byteBuffer, 0);
    }

    @Override
    public final void readBytes(byte[] bytes, int offset, int length) {
        executeOperation(BYTE_ARRAY_OP, length, bytes, offset);
    }

    @Override
    public final int readUnsignedByte() {
        // Reads one byte. The decoder's result is threaded back through readInternal, starting
        // from 0.
        return executeOperation(READ_UNSIGNED_BYTE_OP, 1, null, 0);
    }

    @Override
    public final int readableBytes() {
        return this.readableByteCount;
    }

    @Override
    public final void reset() {
        // Only valid after mark(); otherwise an InvalidMarkException is thrown.
        if (this.marked) {
            ArrayDeque arrayDeque = this.buffers;
            Source head = (Source) arrayDeque.peek();
            if (head != null) {
                int before = head.readableBytes();
                head.reset();
                // The head rewinds in place, so the count grows by how much its readable size
                // rose. For example, a head with 4 bytes left that had 10 at mark adds 6.
                this.readableByteCount = (head.readableBytes() - before) + this.readableByteCount;
            }
            while (true) {
                // pollLast together with addFirst returns the most recently drained buffer first,
                // which rebuilds the original order in front of the head.
                Source restored = (Source) this.markedBuffers.pollLast();
                if (restored == null) {
                    return;
                }
                restored.reset();
                arrayDeque.addFirst(restored);
                this.readableByteCount = restored.readableBytes() + this.readableByteCount;
            }
        } else {
            throw new InvalidMarkException();
        }
    }

    @Override
    public final void skipBytes(int length) {
        executeOperation(SKIP_OP, length, null, 0);
    }

    public final void append(Source source) {
        boolean marked = this.marked;
        ArrayDeque arrayDeque = this.buffers;
        // Computed before adding: if the chain is marked but empty, the newly added head must be
        // marked so a later reset() can rewind it.
        boolean wasEmpty = marked & arrayDeque.isEmpty();
        if (source instanceof BufferChain) {
            BufferChain bufferChain = (BufferChain) source;
            // A nested chain is flattened: its pending buffers move over and its byte count is
            // zeroed before close(), so close() finds no pending buffers of its own to close.
            while (!bufferChain.buffers.isEmpty()) {
                arrayDeque.add((Source) bufferChain.buffers.remove());
            }
            this.readableByteCount += bufferChain.readableByteCount;
            bufferChain.readableByteCount = 0;
            bufferChain.close();
        } else {
            arrayDeque.add(source);
            this.readableByteCount = source.readableBytes() + this.readableByteCount;
        }
        if (wasEmpty) {
            ((Source) arrayDeque.peek()).mark();
        }
    }

    public final void discardHead() {
        try {
            if (this.marked) {
                // While marked, the drained head is kept for reset(), and the next head is marked
                // at its current position so it too can be rewound.
                this.markedBuffers.add((Source) this.buffers.remove());
                Source next = (Source) this.buffers.peek();
                if (next != null) {
                    next.mark();
                }
                return;
            }
            ((Source) this.buffers.remove()).close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wrapper for callers that cannot declare IOException. Any such failure is rethrown as an
     * AssertionError.
     */
    public final int executeOperation(ReadOperation readOperation, int length, Object dest, int value) {
        try {
            return readInternal(readOperation, length, dest, value);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void close() {
        try {
            // Closes pending buffers and then any buffers kept since the last mark, rethrowing the
            // first failure unchecked.
            while (!this.buffers.isEmpty()) {
                ((Source) this.buffers.remove()).close();
            }
            if (this.markedBuffers != null) {
                while (!this.markedBuffers.isEmpty()) {
                    ((Source) this.markedBuffers.remove()).close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void mark() {
        try {
            if (this.markedBuffers == null) {
                // Created lazily with a capacity capped at 16.
                this.markedBuffers = new ArrayDeque<>(Math.min(this.buffers.size(), 16));
            }
            // Buffers kept from an earlier mark can no longer be reached by reset(), so they are
            // closed here.
            while (!this.markedBuffers.isEmpty()) {
                ((Source) this.markedBuffers.remove()).close();
            }
            this.marked = true;
            Source head = (Source) this.buffers.peek();
            if (head != null) {
                head.mark();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int readInternal(Decoder decoder, int length, Object dest, int value) throws IOException {
        // Checked before touching any buffer. An empty head left over from an earlier read is
        // dropped first so the loop starts on data.
        checkReadable(length);
        ArrayDeque arrayDeque = this.buffers;
        if (!arrayDeque.isEmpty() && ((Source) arrayDeque.peek()).readableBytes() == 0) {
            discardHead();
        }
        while (length > 0 && !arrayDeque.isEmpty()) {
            Source head = (Source) arrayDeque.peek();
            // Each step takes at most what the head holds. For example, length 10 over heads of 4
            // and 8 reads 4, drops that head, then reads 6, leaving 2.
            int toRead = Math.min(length, head.readableBytes());
            value = decoder.decode(head, toRead, dest, value);
            length -= toRead;
            this.readableByteCount -= toRead;
            // The queue is peeked again after decoding, and the head is dropped once it is
            // drained.
            if (((Source) arrayDeque.peek()).readableBytes() == 0) {
                discardHead();
            }
        }
        // Running out of buffers with bytes still owed means the total did not match the buffers.
        if (length > 0) {
            throw new AssertionError("Failed executing read operation");
        }
        return value;
    }

    @Override
    public final boolean markSupported() {
        // True only if every pending buffer supports mark; an empty chain returns true.
        for (Source source : (ArrayDeque<Source>) this.buffers) {
            if (!source.markSupported()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Source readBuffer(int length) {
        // Zero or negative lengths return the shared empty buffer without touching the count.
        if (length <= 0) {
            return EmptyBuffer.INSTANCE;
        }
        checkReadable(length);
        // The count is reduced for the whole request up front, before the loop removes the bytes.
        this.readableByteCount -= length;
        Source source = null;
        BufferChain bufferChain = null;
        do {
            ArrayDeque arrayDeque = this.buffers;
            Source head = (Source) arrayDeque.peek();
            int headBytes = head.readableBytes();
            Source part;
            // A head larger than the request is sliced. Otherwise the whole head is taken: copied
            // out and kept for reset() when marked, or simply dequeued when not.
            if (headBytes > length) {
                part = head.readBuffer(length);
                length = 0;
            } else {
                if (this.marked) {
                    part = head.readBuffer(headBytes);
                    discardHead();
                } else {
                    part = (Source) arrayDeque.poll();
                }
                length -= headBytes;
            }
            if (source == null) {
                source = part;
            } else {
                if (bufferChain == null) {
                    // A second piece triggers wrapping. Capacity is min(remaining buffers + 2, 16)
                    // if more pieces follow, else 2. For example, 12 bytes over heads of 5, 5 and
                    // 8 yields a chain holding 5, 5 and a 2-byte slice.
                    bufferChain = new BufferChain(length != 0 ? Math.min(arrayDeque.size() + 2, 16) : 2);
                    bufferChain.append(source);
                    source = bufferChain;
                }
                bufferChain.append(part);
            }
        } while (length > 0);
        return source;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
