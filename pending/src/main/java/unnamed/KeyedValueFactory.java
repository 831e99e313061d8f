/*
 * A no-argument function that, on each call, passes its key to the CacheFactory's factory callback
 * and wraps the returned Serializer in a new ValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class KeyedValueFactory extends LambdaBase implements Function0 {
   final CacheFactory this$0;
   final Key $key$inlined;

   public KeyedValueFactory(CacheFactory cacheFactory, Key key) {
      super(0);
      this.this$0 = cacheFactory;
      this.$key$inlined = key;
   }

   @Override
   public final Object invoke() {
      return new ValueHolder((Serializer)((ValueCallback)this.this$0.factory).invoke(this.$key$inlined));
   }
}
