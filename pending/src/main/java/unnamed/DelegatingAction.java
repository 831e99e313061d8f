/*
 * Kotlin no-argument function object that forwards each invoke to owner.runAction and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class DelegatingAction extends LambdaBase implements Function0 {
    final ActionOwner owner;

    public DelegatingAction(ActionOwner actionOwner) {
        super(0);
        this.owner = actionOwner;
    }

    @Override
    public Object invoke() {
        // Unit is returned so the object fits Kotlin's function shape that yields no value.
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.owner.runAction();
    }
}
