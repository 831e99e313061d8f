/*
 * Maps the ordinals of FieldJavaType and FieldKind.Cardinality to small case numbers, so switches
 * elsewhere branch on fixed ints rather than on ordinals. Each constant is set in its own try, so
 * a constant that is missing at run time (NoSuchFieldError) leaves its slot at 0 while the others
 * still get filled.
 */
package unnamed;

public abstract class SwitchMapHolder {
    /**
     * Sized by values().length so every ordinal has a slot; constants not listed below keep 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$FieldJavaType = new int[FieldJavaType.values().length];

    public static final int[] $SwitchMap$unnamed$FieldKind$Cardinality;

    static {
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FieldKind$Cardinality = new int[FieldKind.Cardinality.values().length];
        try {
            $SwitchMap$unnamed$FieldKind$Cardinality[FieldKind.Cardinality.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldKind$Cardinality[FieldKind.Cardinality.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldKind$Cardinality[FieldKind.Cardinality.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
