/*
 * Static helpers for unsigned lexicographic comparison of byte arrays and T8 sequences, lowercase
 * hex rendering, clamped double-to-long comparison, wrapping rl0 into hE, and repeated joining.
 * Both byte comparers fall back to compareInts on length, so a shorter common prefix sorts first.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;

public abstract class CoreUtils {

    public static final SecureRandom secureRandom = new SecureRandom();

    public static final TransformAdapter bufferPool = new TransformAdapter(3);

    public static Object firstOrNull(Iterator iterator) {
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    /**
     * Bytes compare as unsigned: 0x80 becomes 128 and so sorts above 0x7F (127), giving 1. With
     * equal prefixes, {1} versus {1,0} returns -1 by length.
     */
    public static int compareBytes(byte[] bytes, byte[] bytes2) {
        int min = Math.min(bytes.length, bytes2.length);
        for (int i = 0; i < min; i++) {
            int i3 = bytes[i] & 255;
            int i4 = bytes2[i] & 255;
            if (i3 < i4) {
                return -1;
            }
            if (i3 > i4) {
                return 1;
            }
        }
        return compareInts(bytes.length, bytes2.length);
    }

    /**
     * Emits high nibble then low nibble per byte; Character.forDigit gives lowercase, so byte 0xAB
     * yields "ab" and an empty value yields "".
     */
    public static String toHexString(T8 value) {
        int size = value.size();
        StringBuilder sb = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            byte i2 = value.i(i);
            sb.append(Character.forDigit((i2 & 255) >>> 4, 16));
            sb.append(Character.forDigit(i2 & 0xf, 16));
        }
        return sb.toString();
    }

    public static int compareByteStrings(T8 left, T8 right) {
        int min = Math.min(left.size(), right.size());
        for (int i = 0; i < min; i++) {
            int i3 = left.i(i) & 255;
            int i4 = right.i(i) & 255;
            if (i3 < i4) {
                return -1;
            }
            if (i3 > i4) {
                return 1;
            }
        }
        return compareInts(left.size(), right.size());
    }

    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }

    /**
     * NaN always sorts below, and doubles outside long range clamp to -1 or 1 before any cast.
     * Otherwise the truncated value decides; for d=2.5, j=2 the truncation ties, so
     * FloatRounding.l settles it.
     */
    public static int compareDoubleToLong(double d, long j) {
        if (Double.isNaN(d) || d < -9.223372036854776E18d) {
            return -1;
        }
        // 9.223372036854776E18 is 2^63, where Long.MAX_VALUE rounds to as a double, so anything at
        // or above it exceeds every long.
        if (d >= 9.223372036854776E18d) {
            return 1;
        }
        int compare = Long.compare((long) d, j);
        return compare != 0 ? compare : FloatRounding.l(d, j);
    }

    public static hE toException(rl0 errorInfo) {
        // Throws NullPointerException here on a null argument before any wrapper is built.
        errorInfo.getClass();
        tl0 exception = new tl0(errorInfo);
        String message = exception.getMessage();
        return new hE(message, gE.fromValue(errorInfo.a.value()), exception);
    }

    /**
     * Copies the sequence i times with str between: ("ab", 3, "-") gives "ab-ab-ab". i=0 gives
     * empty; a negative i still appends one copy.
     */
    public static StringBuilder repeatJoin(CharSequence charSequence, int i, String str) {
        StringBuilder sb = new StringBuilder();
        if (i != 0) {
            sb.append(charSequence);
            for (int i2 = 1; i2 < i; i2++) {
                sb.append((CharSequence) str);
                sb.append(charSequence);
            }
        }
        return sb;
    }
}
