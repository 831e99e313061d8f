/*
 * Function reference that, when invoked, calls perform() on its bound receiver cast to
 * ActionTarget and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class ReceiverInvoker extends AbstractFunctionReference implements Function0 {
    public final int variant;

    public ReceiverInvoker(int arity, Object target, Class owner, String name, String signature, int flags, int variant) {
        super(arity, target, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value run the same call, so the variant does not change the
        // result.
        switch (this.variant) {
            case 0:
                ((ActionTarget) this.receiver).perform();
                return Unit.INSTANCE;
            default:
                ((ActionTarget) this.receiver).perform();
                return Unit.INSTANCE;
        }
    }
}
