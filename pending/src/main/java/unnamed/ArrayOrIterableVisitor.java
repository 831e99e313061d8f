/*
 * Passes a collection value on to another OutputSinkBase one element at a time. Mode 0 treats the
 * value as an Iterable; any other mode treats it as a Java array. Every element goes to the
 * delegate with the same request, in iteration or index order. A null value sends nothing on.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayOrIterableVisitor extends OutputSinkBase {
    public final int mode;
    public final OutputSinkBase delegate;

    public ArrayOrIterableVisitor(OutputSinkBase outputSinkBase, int i) {
        super();
        this.mode = i;
        this.delegate = outputSinkBase;
    }

    @Override // unnamed.OutputSinkBase
    public final void accept(RequestAssembler request, Object obj) {
        switch (this.mode) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object obj2 : iterable) {
                        this.delegate.accept(request, obj2);
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also work on primitive arrays, boxing each
                    // element, and a value that is not an array throws IllegalArgumentException.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.delegate.accept(request, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
