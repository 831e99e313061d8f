/*
 * Maps each protobuf MethodToInvoke ordinal to a case number from 1 to 7 in a static int array,
 * which lets a switch branch by array index. Constants the table does not list keep the value 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MessageMethodSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageMethod;

    static {
        // The length comes from the runtime enum, so every ordinal in that enum is a valid index
        // into the array.
        int[] mapping = new int[MethodToInvoke.values().length];
        // Each slot is filled inside its own try block. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            mapping[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$MessageMethod = mapping;
    }
}
