package unnamed;

public abstract class AngleUnitMap {
    /**
     * Maps {@link AngleUnit} ordinals to the case numbers of switches over {@link AngleUnit}.
     */
    public static final int[] ANGLE_UNIT_SWITCH_MAP;

    static {
        int[] cases = new int[AngleUnit.values().length];
        try {
            cases[AngleUnit.DEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AngleUnit.RAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AngleUnit.GRAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        ANGLE_UNIT_SWITCH_MAP = cases;
    }
}
