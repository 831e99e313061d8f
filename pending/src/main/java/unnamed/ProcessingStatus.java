package unnamed;

public enum ProcessingStatus {
    PROCESSING,
    SUCCESS;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList ENTRIES = EnumSupport.enumEntries(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
