package unnamed;

public enum MessageType {
    TEXT,
    IMAGE,
    FILE,
    POLL;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EntryList $ENTRIES = EnumSupport.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
