/*
 * Holds a zero default constant; its static block builds two Locale objects and keeps neither.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int defaultValue = 0;
    static {
        new Locale("", "");
        new Locale("", "");
    }
}
