/*
 * A SerializationStrategy that rejects every use: serialize and getDescriptor both throw
 * IllegalStateException("unsupported"), so even asking for its descriptor fails.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class UnsupportedDelegate implements SerializationStrategy {
    public final SerializationStrategy delegate;

    public UnsupportedDelegate(SerializationStrategy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
