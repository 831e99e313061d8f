/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number.
 * JavaType's BYTE_STRING, MESSAGE and STRING map to 1, 2 and 3, and FieldType.Collection's MAP,
 * VECTOR and SCALAR map to 1, 2 and 3.
 */
package unnamed;

public abstract class FieldTypeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$JavaType = new int[JavaType.values().length];
    public static final int[] $SwitchMap$unnamed$FieldType$Collection;

    static {
        // Each store has its own try so that a constant missing at run time raises
        // NoSuchFieldError, which is swallowed, and its slot stays 0, which matches no case
        // number.
        try {
            $SwitchMap$unnamed$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FieldType$Collection = new int[FieldType.Collection.values().length];
        try {
            $SwitchMap$unnamed$FieldType$Collection[FieldType.Collection.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType$Collection[FieldType.Collection.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType$Collection[FieldType.Collection.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
