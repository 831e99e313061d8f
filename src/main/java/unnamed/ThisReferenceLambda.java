/*
 * Turns one element of a ScatterSet into text. An element that is the set itself prints as
 * "(this)", which stops a set that contains itself from recursing while it is rendered.
 */
package unnamed;

import androidx.collection.ScatterSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThisReferenceLambda extends Lambda implements Function1 {
    final ScatterSet this$0;

    @Override
    public final CharSequence invoke(Object element) {
        // The identity check with == matches only the same set object, not an equal set; every
        // other element, null included, goes through String.valueOf.
        return element == this.this$0 ? "(this)" : String.valueOf(element);
    }

    public ThisReferenceLambda(ScatterSet source) {
        super(1);
        this.this$0 = source;
    }
}
