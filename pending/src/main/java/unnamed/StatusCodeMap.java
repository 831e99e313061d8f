package unnamed;

/**
 * Maps each StatusCode ordinal to a dense case number from 1 to 17 so a switch can branch on it;
 * an ordinal with no entry stays 0.
 */
public abstract class StatusCodeMap {
    /**
     * Sized from the enum's current constant count, so every ordinal falls inside the array.
     */
    public static final int[] $SwitchMap$unnamed$StatusCode = new int[StatusCode.values().length];

    static {
        // Each entry is guarded on its own. If a constant is absent from the StatusCode loaded at
        // runtime, NoSuchFieldError is swallowed and the other entries are still filled.
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.DEADLINE_EXCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.RESOURCE_EXHAUSTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.INTERNAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.UNAVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.UNAUTHENTICATED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.INVALID_ARGUMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.NOT_FOUND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.ALREADY_EXISTS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.PERMISSION_DENIED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.FAILED_PRECONDITION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.ABORTED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.OUT_OF_RANGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.UNIMPLEMENTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[StatusCode.DATA_LOSS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
