/*
 * Empty abstract subclass of AbstractFlowBase that adds no members or behaviour.
 */
package unnamed;

public abstract class ComposeLambdaBase extends AbstractFlowBase {
}
