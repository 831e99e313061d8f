/*
 * Serializes a boolean[] as a list-like value. collectionSize reports the array length.
 * writeContent walks indices below the given size and, for each one, emits an element marker from
 * the shared descriptor followed by the boolean. INSTANCE uses BooleanValueSerializer as the
 * element serializer.
 */
package unnamed;

public final class BooleanArraySerializer extends ArrayLikeSerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanValueSerializer.INSTANCE);

    public BooleanArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        Checks.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void writeContent(ElementEncoder compositeEncoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        Checks.checkNotNullParameter(array, "content");
        // size comes from the caller and is not checked against the array, so a size above
        // array.length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            boolean value = array[index];
            ArrayLikeDescriptor descriptor = this.descriptor;
            Checks.checkNotNullParameter(descriptor, "descriptor");
            // The position goes out before each value, so for size 3 the calls run element 0,
            // value, element 1, value, element 2, value.
            compositeEncoder.encodeElement(descriptor, index);
            compositeEncoder.encodeBoolean(value);
        }
    }
}
