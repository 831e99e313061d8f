/*
 * Holds a zero constant and turns null or empty strings into null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("");
    }

    /**
     * Both null and an empty string give null; a single space is returned unchanged, since only
     * length is tested.
     */
    public static String nullIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }
}
