/*
 * Kotlin property reference to DateSeconds.nanoseconds, shared as one instance, whose get reads
 * that int field and returns it boxed as an Integer.
 */
package unnamed;

public final class NanosecondsProperty extends PropertyReference1Impl {
    public static final NanosecondsProperty INSTANCE = new NanosecondsProperty(DateSeconds.class, "nanoseconds", "getNanoseconds()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((DateSeconds) obj).nanoseconds);
    }

    public NanosecondsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
