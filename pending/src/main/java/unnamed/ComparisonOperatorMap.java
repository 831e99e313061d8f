/*
 * Builds a lookup from each VC constant's ordinal to a fixed case number from 1 to 10. The table
 * is filled once, when the class is loaded.
 */
package unnamed;

public abstract class ComparisonOperatorMap {
    // Maps each operator's ordinal to its case index in switch statements
    public static final int[] $SwitchMap$unnamed$VC = new int[VC.values().length];

    static {
        // Each entry is set in its own try block. If a constant is absent from VC at run time,
        // NoSuchFieldError affects only that entry: its slot keeps the default 0, which matches no
        // case, and the other entries still load. The array is sized by VC.values().length, so
        // ordinals of any constants not listed here also stay 0.
        try {
            $SwitchMap$unnamed$VC[VC.ARRAY_CONTAINS_ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.ARRAY_CONTAINS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.NOT_IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.NOT_EQUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.LESS_THAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.LESS_THAN_OR_EQUAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.GREATER_THAN_OR_EQUAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VC[VC.GREATER_THAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
