/*
 * Serializes a Boolean through a kotlinx.serialization encoder, using one shared instance and a
 * primitive descriptor of boolean kind named kotlin.Boolean.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements SerializationStrategy {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be a Boolean: any other type fails the cast, and null fails unboxing.
        encoder.encodeBoolean((Boolean) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
