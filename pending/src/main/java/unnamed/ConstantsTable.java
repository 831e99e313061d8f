/*
 * Exposes one shared array of two table entries, primary first and secondary second.
 */
package unnamed;

public abstract class ConstantsTable {
    public static final TableEntry[] ENTRIES = {TableEntries.PRIMARY, TableEntries.SECONDARY};
}
