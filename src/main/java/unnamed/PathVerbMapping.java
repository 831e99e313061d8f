/*
 * Builds a table from each PathVerb ordinal to a case number from 1 to 5, for switching on a verb.
 * Each store is guarded by NoSuchFieldError, so a constant missing at run time leaves its slot at
 * 0 instead of failing class initialisation.
 */
package unnamed;

public abstract class PathVerbMapping {
    public static final int[] $SwitchMap$unnamed$PathVerb;

    static {
        int[] is = new int[PathVerb.values().length];
        try {
            // Example: Move maps to 1 and Cubic to 5; any PathVerb constant not listed here keeps
            // the default 0.
            is[PathVerb.Move.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PathVerb.Line.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PathVerb.Quadratic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PathVerb.Conic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PathVerb.Cubic.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PathVerb = is;
    }
}
