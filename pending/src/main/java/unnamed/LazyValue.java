/*
 * Holds a value computed on the first getValue call from its initializer, with OK.f marking it as
 * not yet computed; toString never triggers the computation.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements MQ, Serializable {
    public aI initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == OK.f) {
            aI init = this.initializer;
            wO.m(init);
            this.value = init.invoke();
            // Dropping the initializer after use lets it be garbage collected.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != OK.f ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
