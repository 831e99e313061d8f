/*
 * Serializes a value as a string: it reports a primitive STRING descriptor named kotlin.String and
 * writes the value through the encoder's encodeString.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
public final class StringSerializer implements SerializationStrategy {
    public static final StringSerializer instance = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The value is cast to String, so any other type throws ClassCastException, and a null value
     * fails the not-null check before encoding; a null encoder throws at encoder.getClass().
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        String value2 = (String) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        encoder.getClass();
        Intrinsics.checkNotNullParameter(value2, "value");
        encoder.encodeString(value2);
    }
}
