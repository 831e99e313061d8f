/*
 * Base for context elements that stores a required ContextKey. It routes fold, get, minusKey and
 * plus to static helpers in ContextElementDefaults, passing itself as the element, so subclasses
 * add only their own state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        // A null key is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        // The helper's result is cast without a check to the caller's type argument.
        return (R) ContextElementDefaults.fold(this, initial, operation);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey searchedKey) {
        return (E) ContextElementDefaults.get(this, searchedKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ElementContext minusKey(ContextKey removedKey) {
        return ContextElementDefaults.minusKey(this, removedKey);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        // This element goes first and the incoming context second.
        return ContextElementDefaults.plus(this, context);
    }
}
