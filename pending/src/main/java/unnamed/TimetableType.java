package unnamed;

public enum TimetableType {
   SCHOOL("Ratiba ya Shule"),
   HOME("Ratiba ya Nyumbani");
   /**
    * Built from values(), so the order is SCHOOL, then HOME.
    */
   private static final EntryList entries = EnumSupport.entriesOf(values());
   private final String displayName;

   TimetableType(String displayName) {
      this.displayName = displayName;
   }

   public static EntryList getEntries() {
      return entries;
   }

   public final String getDisplayName() {
      return displayName;
   }
}
