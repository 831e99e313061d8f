/*
 * Singleton kotlinx.serialization strategy under the serial name kotlin.UByte, described as a
 * primitive BYTE kind; INSTANCE and the descriptor are built once when the class loads.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class UByteSerializer implements SerializationStrategy {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    /**
     * Shared by every getDescriptor call, so each caller sees the same descriptor instance.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.UByte", PrimitiveKind.BYTE.INSTANCE);

    // No value can be cast to UByte here, so serializing always fails.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new ClassCastException();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
