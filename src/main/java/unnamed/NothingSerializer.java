/*
 * Serialization strategy for the Nothing type, which has no values: serialize always throws
 * SerializationException, and getDescriptor returns the shared Nothing descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements SerializationStrategy {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast to Void and null-checked first, so a null fails that check and a
        // non-Void object fails the cast before the SerializationException is reached.
        Intrinsics.checkNotNullParameter((Void) obj, "value");
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
