package unnamed;

public final class UByteSerializer implements ValueSerializer {

    /**
     * Shared singleton instance.
     */
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    /**
     * A single static descriptor, named "kotlin.UByte" with byte kind, is returned to every
     * caller.
     */
    public static final PrimitiveTypeDescriptor descriptor = PrimitiveDescriptors.create("kotlin.UByte", ByteKind.INSTANCE);

    // No value can be cast to UByte here, so serializing always fails.
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new ClassCastException();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
