/*
 * Holds two shared singletons, an IndexedConverter and an IndexedSerializer, both constructed with
 * the argument 21.
 */
package unnamed;

public final class DefaultConverters {
    public static final IndexedConverter defaultConverter = new IndexedConverter(21);
    public static final IndexedSerializer defaultSerializer = new IndexedSerializer(21);
}
