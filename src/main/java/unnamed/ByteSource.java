/*
 * Declares a buffered byte source that joins okio's Source with a NIO readable channel, adding
 * reads of numbers, strings and byte strings plus calls that test for or demand available bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

public interface ByteSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    long indexOf(ByteString byteString);

    InputStream inputStream();

    long readLong() throws EOFException;

    String readString(Charset charset);

    String readUtf8();

    void require(long j) throws EOFException;

    boolean request(long j);

    byte readByte();

    int readInt();

    void skip(long j);

    int select(Options options);

    short readShort();
}
