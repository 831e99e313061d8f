/*
 * Shared stateless factory that turns a script into a trigger and wraps it in a scope; root is not
 * used.
 */
package unnamed;

public final class TransformerFactory implements TransformSource {
   public static final TransformerFactory instance = new TransformerFactory();

   @Override
   public final CloseableScope create(EventSource script, Config root) {
      return CoroutineRunner.wrap(FloatRounding.toTrigger(script));
   }
}
