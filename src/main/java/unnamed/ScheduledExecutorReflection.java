/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, during class
 * initialisation, and keeps the Method in a static field. The field is null if the lookup threw,
 * so callers must check for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorReflection {
    
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            
            Class[] argTypes = new Class[]{boolean.class};
            // getMethod finds public methods only, inherited ones included. Any Throwable is
            // swallowed, so this lookup cannot fail class initialisation.
            Method declaredMethod = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", (Class[])argTypes);
            method = declaredMethod;
        } catch (Throwable th) {
        }
        removeOnCancelPolicyMethod = method;
    }

}
