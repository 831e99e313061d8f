/*
 * Builder-style wrapper that puts values into a KeyedValueMessage under string keys.
 */
package unnamed;

public final class StringKeyedStore extends BaseJob {
    public StringKeyedStore(ProtoMessage message) {
        super(message);
    }

    public final void putValue(StoredValue value, String key) {
        // These calls throw on a null key or value before any copy or mutation happens.
        key.getClass();
        value.getClass();
        copyOnWrite();
        KeyedValueMessage.mutableValues((KeyedValueMessage) this.instance).put(key, value);
    }
}
