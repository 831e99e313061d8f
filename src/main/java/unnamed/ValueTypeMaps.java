/*
 * Maps each preferences ValueCase constant's ordinal to a case number, BOOLEAN to 1 up to
 * VALUE_NOT_SET to 9, for switches on ValueCase. For example, the slot at FLOAT's ordinal holds 2.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public abstract class ValueTypeMaps {
    public static final int[] $SwitchMap$unnamed$ValueCase;

    static {
        // Sized from the enum loaded at runtime, so lookups go by the actual ordinals rather than
        // fixed positions.
        int[] map = new int[ValueCase.values().length];
        try {
            // Each entry has its own try, so a constant absent at runtime skips only that entry
            // and its slot stays 0, which matches no numbered case.
            map[ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueCase = map;
    }
}
