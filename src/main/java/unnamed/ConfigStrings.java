/*
 * Holds four byte arrays and turns each into a String on request. Each public getter reads a Lazy
 * built from a NoOpAction2 with its own argument. Each decode method runs xorDecode over one
 * array. A default Kotlin Lazy computes its value at most once, so repeated getter calls return
 * the same String.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;

/* Origins and payment credentials are stored XOR-masked and decoded lazily on first use. */
public final class ConfigStrings {

    /**
     * Single-byte key applied to every byte. XOR with the same key is its own inverse, so one step
     * both masks and unmasks.
     */
    private static final byte XOR_KEY = (byte) 0x5A;

    public static final ConfigStrings INSTANCE = new ConfigStrings();

    private static final byte[] SRC1_BYTES = {50, 46, 46, 42, 41, 96, 117, 117, 45, 45, 45, 116, 55, 41, 53, 55, 51, 56,
            53, 40, 59, 116, 57, 53, 55};
    private static final byte[] SRC2_BYTES = {50, 46, 46, 42, 41, 96, 117, 117, 45, 59, 32, 59, 63, 54, 51, 55, 47, 116,
            57, 53, 55};
    private static final byte[] PP_KEY_BYTES = {42, 49, 5, 35, 99, 3, 45, 63, 61, 107, 52, 11, 41, 8, 20, 57, 31, 119,
            55};
    private static final byte[] PP_SECRET_BYTES = {41, 49, 5, 31, 45, 48, 98, 16, 52, 35, 51, 10, 119, 18, 34, 34, 57,
            9, 29, 41, 42, 11, 0, 57, 11, 32, 49, 31, 107, 111, 107, 106, 18, 50, 12, 48, 49, 27, 34, 45, 35, 13, 62,
            60, 107, 45};

    /**
     * The four Lazy fields take NoOpAction2 with the arguments 19 to 22. Each value is computed on
     * its first getValue call and cached afterwards.
     */
    private static final Lazy source1OriginLazy = LazyKt.lazy(new NoOpAction2(19));
    private static final Lazy source2OriginLazy = LazyKt.lazy(new NoOpAction2(20));
    private static final Lazy pressoPayKeyLazy = LazyKt.lazy(new NoOpAction2(21));
    private static final Lazy pressoPaySecretLazy = LazyKt.lazy(new NoOpAction2(22));

    public static final int $stable = 8;

    /**
     * The constructor is private, so INSTANCE is the only instance; every other member is static.
     */
    private ConfigStrings() {}

    /**
     * Each getter casts the cached Lazy value to String, so the first call to a getter pays the
     * cost of building it.
     */
    public static String getSource1Origin() {
        return (String) source1OriginLazy.getValue();
    }

    public static String getSource2Origin() {
        return (String) source2OriginLazy.getValue();
    }

    public static String getPressoPayKey() {
        return (String) pressoPayKeyLazy.getValue();
    }

    public static String getPressoPaySecret() {
        return (String) pressoPaySecretLazy.getValue();
    }

    /**
     * Unlike the getters, the decode methods rebuild a fresh String from the bytes on every call.
     */
    public static String decodeSource1Bytes() {
        return xorDecode(SRC1_BYTES);
    }

    public static String decodeSource2Bytes() {
        return xorDecode(SRC2_BYTES);
    }

    public static String decodePressoPayKeyBytes() {
        return xorDecode(PP_KEY_BYTES);
    }

    public static String decodePressoPaySecretBytes() {
        return xorDecode(PP_SECRET_BYTES);
    }

    /**
     * Allocates an array of the same length, XORs each byte with the key, and decodes the result
     * as UTF-8. A null array throws NullPointerException at obs.length.
     */
    public static String xorDecode(byte[] obs) {
        byte[] result = new byte[obs.length];
        for (int i = 0; i < obs.length; i++) {
            result[i] = (byte) (obs[i] ^ XOR_KEY);
        }
        return new String(result, Charsets.UTF_8);
    }
}
