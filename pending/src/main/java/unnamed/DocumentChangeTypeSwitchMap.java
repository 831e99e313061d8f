package unnamed;

/**
 * Switch table for the three-value change type (ADDED, MODIFIED, REMOVED); ChangeTypeSwitchMap is
 * the two-value one.
 */
public abstract class DocumentChangeTypeSwitchMap {

    // Maps ChangeType ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$ChangeType = new int[ChangeType.values().length];

    static {
        // Each entry is guarded, so a missing constant leaves its slot at 0, which matches no
        // case.
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.MODIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.REMOVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
