/*
 * Serialization strategy for kotlin.ULong, shared as INSTANCE, whose descriptor marks it as an
 * inline class wrapping a primitive long.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements SerializationStrategy {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    /**
     * Built once and returned by every getDescriptor call, so all callers see the same descriptor
     * object.
     */
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }
}
