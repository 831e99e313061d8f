package unnamed;

/**
 * Maps {@link EducationLevel} constants to the branch numbers used by switches over them.
 */
public abstract class EducationLevelMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EducationLevel.values().length];
        try {
            mapping[EducationLevel.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EducationLevel.ORDINARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EducationLevel.ADVANCED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EducationLevel.COLLEGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
