/*
 * Builds a table that maps each ExamType ordinal to a switch branch number: 1 to 4 for PRIMARY,
 * ORDINARY, ADVANCED and COLLEGE; every other ordinal stays 0.
 */
package unnamed;

/**
 * Maps {@link EducationLevel} constants to the branch numbers used by switches over them.
 */
public abstract class EducationLevelMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExamType.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is missing at
        // runtime; that entry then stays 0.
        try {
            mapping[ExamType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamType.ORDINARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamType.ADVANCED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamType.COLLEGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
