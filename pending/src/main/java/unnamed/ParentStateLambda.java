/*
 * A zero-argument function whose every invoke delegates to the held LazyOwner's createSource and
 * returns the MeteredSource it yields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ParentStateLambda extends LambdaBase implements Function0 {
  final LazyOwner owner;

  public ParentStateLambda(LazyOwner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final MeteredSource invoke() {
    return this.owner.createSource();
  }
}
