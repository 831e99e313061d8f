package unnamed;

public final class ThisReferenceLambda extends CQ implements cI {
    final fh0 this$0;

    @Override
    public final CharSequence invoke(Object element) {
        // Prints "(this)" for the owner itself, so a collection that contains itself does not
        // recurse while rendering.
        return element == this.this$0 ? "(this)" : String.valueOf(element);
    }

    public ThisReferenceLambda(fh0 source) {
        super(1);
        this.this$0 = source;
    }
}
