/*
 * Translates each protobuf MethodToInvoke constant's ordinal into a fixed case number from 1 to 7,
 * so a switch over this array does not depend on the enum's order. For example, the slot at
 * GET_PARSER's ordinal holds 5, and slots that are not set stay 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed so that its
        // slot stays 0 and class initialization still succeeds.
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
