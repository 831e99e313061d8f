/*
 * Days of the week starting on Monday, each with a full and a short label. The companion turns a
 * Calendar's day of the week into one of these constants, and getEntries exposes them in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Calendar;

public enum WeekDay {
    /**
     * Ordinals run from 0 for MONDAY to 6 for SUNDAY, so they do not match Calendar numbering.
     */
    MONDAY("Jumatatu", "Jtt"),
    TUESDAY("Jumanne", "Jnn"),
    WEDNESDAY("Jumatano", "Jtn"),
    THURSDAY("Alhamisi", "Alh"),
    FRIDAY("Ijumaa", "Iju"),
    SATURDAY("Jumamosi", "Jmo"),
    SUNDAY("Jumapili", "Jpl");

    private final String displayName;
    private final String shortName;
    /**
     * The entries are captured once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public static WeekDay fromCalendar(Calendar calendar) {
            // Field 7 is Calendar.DAY_OF_WEEK, which numbers Sunday as 1 through Saturday as 7; a
            // Wednesday date gives 4 and maps to WEDNESDAY.
            switch (calendar.get(7)) {
                case 1:
                    return WeekDay.SUNDAY;
                case 2:
                    return WeekDay.MONDAY;
                case 3:
                    return WeekDay.TUESDAY;
                case 4:
                    return WeekDay.WEDNESDAY;
                case 5:
                    return WeekDay.THURSDAY;
                case 6:
                    return WeekDay.FRIDAY;
                case 7:
                    return WeekDay.SATURDAY;
                // Any value outside 1 to 7 falls back to MONDAY instead of throwing.
                default:
                    return WeekDay.MONDAY;
            }
        }
    }

    WeekDay(String str, String str2) {
        this.displayName = str;
        this.shortName = str2;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getShortName() {
        return this.shortName;
    }
}
