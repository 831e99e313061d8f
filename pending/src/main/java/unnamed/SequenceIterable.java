/*
 * One class stands for three kinds of iterable, chosen by constructor: a character sequence with a
 * function, a file with a direction, or a sequence built from an initial value and a next-value
 * function. kind records which constructor ran, and iterator() uses it to pick the matching
 * iterator type, each given this object to read input and function from.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;

public final class SequenceIterable implements hi0 {
    public final Serializable function;
    public final Object input;
    public final int kind;

    public SequenceIterable(CharSequence input, eI function) {
        kind = 0;
        wO.q(input, "input");
        this.input = input;
        this.function = (CQ) function;
    }

    public SequenceIterable(File input, HD direction) {
        kind = 1;
        wO.q(direction, "direction");
        this.input = input;
        this.function = direction;
    }

    public SequenceIterable(aI initialValue, cI nextValue) {
        kind = 2;
        wO.q(initialValue, "getInitialValue");
        wO.q(nextValue, "getNextValue");
        // In this form the fields swap roles: function holds the initial value and input holds the
        // next-value function.
        this.function = (CQ) initialValue;
        this.input = nextValue;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new pt(SequenceIterable.this);
            case 1:
                return new FD(SequenceIterable.this);
            default:
                // Kind 2, and any other value, falls to fJ.
                return new fJ(SequenceIterable.this);
        }
    }
}
