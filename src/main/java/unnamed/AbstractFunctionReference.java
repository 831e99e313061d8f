/*
 * Kotlin FunctionReference base whose constructors forward arity, owner, name, signature and
 * flags. The first constructor supplies CallableReference.NO_RECEIVER for references with no bound
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.CallableReference;

public abstract class AbstractFunctionReference extends FunctionReference {
    public AbstractFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public AbstractFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
