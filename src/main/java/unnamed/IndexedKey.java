/*
 * Immutable record of a name, an id, an offset and a length.
 */
package unnamed;

public final class IndexedKey {

    public final String name;
    public final int id;
    public final int offset;
    public final int length;

    public IndexedKey(String name, int id, int offset) {
        this.name = name;
        this.id = id;
        this.offset = offset;
        // When no length argument is given, length is stored as -1.
        this.length = -1;
    }

    public IndexedKey(String name, int id, int offset, int length) {
        this.name = name;
        this.id = id;
        this.offset = offset;
        this.length = length;
    }
}
