/*
 * Kinds of timetable, each with a display label. The enum's entries are built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimetableType {
   SCHOOL("Ratiba ya Shule"),
   HOME("Ratiba ya Nyumbani");
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String displayName;

   TimetableType(String displayName) {
      this.displayName = displayName;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final String getDisplayName() {
      return displayName;
   }
}
