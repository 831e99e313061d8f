package unnamed;

/**
 * Continuation-passing style: execute takes the continuation as its last argument.
 */
public interface SuspendAction {

    Object execute(eI action, Xo continuation);

    SE getData();
}
