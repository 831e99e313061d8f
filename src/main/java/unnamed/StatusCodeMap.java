/*
 * Fixed lookup, built once when the class loads, from each gRPC Status.Code ordinal to a case
 * number from 1 to 17. Reading the number stored at an ordinal gives the same value however the
 * loaded library orders its codes. The array is sized to the loaded enum, so any code not listed
 * below stays 0.
 */
package unnamed;

import io.grpc.Status;

public abstract class StatusCodeMap {
    /**
     * The index is Status.Code.ordinal(). The value is the assigned case number, or 0 for a code
     * not assigned below.
     */
    public static final int[] $SwitchMap$unnamed$StatusCode = new int[Status.Code.values().length];

    static {
        // Each assignment has its own catch, so a code missing from the loaded library leaves its
        // slot at 0 instead of failing class initialization. For example, CANCELLED reads back as
        // 2 at whatever ordinal it has.
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.DEADLINE_EXCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.RESOURCE_EXHAUSTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.INTERNAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.UNAVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.UNAUTHENTICATED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.INVALID_ARGUMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.NOT_FOUND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.ALREADY_EXISTS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.PERMISSION_DENIED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.FAILED_PRECONDITION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.ABORTED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.OUT_OF_RANGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.UNIMPLEMENTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusCode[Status.Code.DATA_LOSS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
