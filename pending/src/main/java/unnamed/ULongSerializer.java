package unnamed;

public final class ULongSerializer implements ValueSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    /**
     * An inline descriptor named "kotlin.ULong" that wraps the Long serializer, so the value is
     * encoded as a long.
     */
    public static final InlineTypeDescriptor descriptor = StreamsKt.inlinePrimitiveDescriptor("kotlin.ULong", LongValueSerializer.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }
}
