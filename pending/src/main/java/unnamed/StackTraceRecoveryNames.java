/*
 * Static setup that builds a synthetic stack frame and looks up two canonical class names,
 * substituting fixed names when a lookup throws.
 */
package unnamed;

public abstract class StackTraceRecoveryNames {
    public static final int zero;

    // Resolves the class names used to recognise coroutine frames in stack traces.
    static {
        zero = 0;
        Throwable th = new Exception();
        String simpleName = OutputSinkBase.class.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        // The synthetic frame is named "_COROUTINE." plus OutputSinkBase's simple name, with
        // method "_", and borrows the file and line of a freshly created exception.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object obj;
        try {
            obj = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            obj = ResultFailures.create(e);
        }
        // A lookup that throws becomes a failure Result, which is replaced by the literal name
        // before the String cast.
        if (Result2.exceptionOrNull(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String str = (String) obj;
        Object obj2;
        try {
            obj2 = StackTraceRecoveryNames.class.getCanonicalName();
        } catch (Throwable e) {
            obj2 = ResultFailures.create(e);
        }
        if (Result2.exceptionOrNull(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str2 = (String) obj2;
    }
}
