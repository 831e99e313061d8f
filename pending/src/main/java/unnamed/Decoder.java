package unnamed;

import java.io.IOException;

public interface Decoder {
    /**
     * May throw IOException, so every caller must handle failures while reading from source.
     */
    int decode(DecodeInput source, int numBits, Object output, int outputSize) throws IOException;
}
