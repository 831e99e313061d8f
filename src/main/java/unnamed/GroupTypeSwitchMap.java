/*
 * Maps each GroupType ordinal to a case number from 1 to 3 for switches on that enum; a constant
 * missing at run time is skipped, and its slot keeps 0.
 */
package unnamed;

public abstract class GroupTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$GroupType;

    static {
        int[] ordinals = new int[GroupType.values().length];
        try {
            ordinals[GroupType.STUDY_GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupType.PUBLIC_DISCUSSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupType.ANNOUNCEMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$GroupType = ordinals;
    }
}
