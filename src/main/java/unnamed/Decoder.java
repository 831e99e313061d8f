/*
 * Single decode method that reads a gRPC ReadableBuffer into an output object.
 */
package unnamed;

import io.grpc.internal.ReadableBuffer;
import java.io.IOException;

public interface Decoder {
    int decode(ReadableBuffer source, int numBits, Object output, int outputSize) throws IOException;
}
