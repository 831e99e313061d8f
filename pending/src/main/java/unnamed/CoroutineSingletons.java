package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EntryList entries;

    static {
        entries = EnumSupport.enumEntries(values());
    }

    public static EntryList getEntries() {
        return entries;
    }
}
