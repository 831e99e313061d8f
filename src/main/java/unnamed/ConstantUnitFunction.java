/*
 * The two shared instances differ only in kind, and invoke returns Unit.INSTANCE for every kind,
 * so they behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantUnitFunction implements Function0 {
   public static final ConstantUnitFunction DEFAULT = new ConstantUnitFunction(0);
   public static final ConstantUnitFunction ALTERNATE = new ConstantUnitFunction(1);
   public final int kind;

   public ConstantUnitFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
