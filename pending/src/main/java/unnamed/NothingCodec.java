package unnamed;

public final class NothingCodec extends BaseCodec {
    /**
     * Shared instance; no value can ever be written with it.
     */
    public static final NothingCodec INSTANCE = new NothingCodec(NothingTypes.NOTHING);

    public NothingCodec(ElementType elementType) {
        super(elementType);
    }

    // No value of this type can exist, so any value reaching here is a type error.
    @Override
    public final void write(Writer writer, Object obj, int i) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int sizeOf(Object obj) {
        // As in write: null throws NullPointerException, anything else ClassCastException.
        obj.getClass();
        throw new ClassCastException();
    }
}
