package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Shared steps that the decompiled layouts and toString methods call: writing a node's composite
 * key hash, and the last field of a toString.
 */
public final class ComposeGroupHelper {
    private ComposeGroupHelper() {
    }

    /** Remembers the key hash and applies the setter to the node with it. */
    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Appends an int field and the closing text, and returns the whole string. */
    public static String appendTag(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
