/*
 * Builder over a ValueMessage instance: each setter calls ensureMutable before writing, then
 * stores one kind of value through a static ValueMessage setter on this.instance.
 */
package unnamed;

public final class ValueBuilder extends BaseJob {
    /**
     * The struct is built from the given wrapper at call time and the resulting message stored.
     */
    public final void setStructValue(UnmodifiableListWrapper structValue) {
        ensureMutable();
        ValueMessage.setStructValue((StructMessage) structValue.build(), (ValueMessage) this.instance);
    }

    public final void setNumberValue(double value) {
        ensureMutable();
        ValueMessage.setNumberValue((ValueMessage) this.instance, value);
    }

    /**
     * The list is built from the given builder at call time and stored as the list value.
     */
    public final void setListValueFromBuilder(StringKeyedStore builderForValue) {
        ensureMutable();
        ValueMessage.setListValue((ValueMessage) this.instance, (ListValueMessage) builderForValue.build());
    }

    public final void setListValue(ListValueMessage value) {
        ensureMutable();
        ValueMessage.setListValue((ValueMessage) this.instance, value);
    }

    public final void setStringValue(String value) {
        ensureMutable();
        ValueMessage.setStringValue((ValueMessage) this.instance, value);
    }

    public ValueBuilder(Job builder) {
        super(builder);
    }
}
