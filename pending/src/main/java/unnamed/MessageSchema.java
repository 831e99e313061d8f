/*
 * Declares the operations a schema offers over one message type: creating, sizing, hashing,
 * comparing, merging, checking initialization, making immutable, and reading or writing through
 * the given reader and writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    eJ newInstance();

    int hashCodeOf(eJ message);

    void makeImmutable(Object message);

    int serializedSizeOf(eJ message);

    boolean isEqual(eJ first, eJ second);

    void merge(Object first, Object second);

    boolean isInitialized(Object message);

    void readFrom(Object message, re reader, nC extensionRegistry) throws IOException;

    void writeTo(Object message, Cf0 writer) throws IOException;
}
