package unnamed;

/**
 * Serializer for Boolean values under the primitive descriptor "kotlin.Boolean".
 */
public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The value must be a Boolean. Any other type fails the cast.
        encoder.encodeBoolean((Boolean) obj);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
