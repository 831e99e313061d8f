package unnamed;

public abstract class AbstractFunctionReference extends FunctionRefBase {
    public AbstractFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Unbound reference that passes the NO_RECEIVER marker instead of a receiver.
        super(arity, CallableRefBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public AbstractFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
