/*
 * Base for continuation-backed lambdas that report a fixed arity.
 */
package unnamed;

public abstract class LambdaContinuation extends ContinuationBase implements FunctionWithArity {
    private final int arity;

    public LambdaContinuation(int i, Continuation2<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    /**
     * Delegates with a null continuation, the case toString handles by rendering the lambda
     * itself.
     */
    public LambdaContinuation(int i) {
        this(i, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion set, the parent's rendering is used; otherwise LambdaRenderer renders
        // the lambda and the result is checked for null.
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflections.FACTORY.getClass();
        String renderLambdaToString = LambdaRenderer.render(this);
        Helpers.checkExpressionNotNull(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
