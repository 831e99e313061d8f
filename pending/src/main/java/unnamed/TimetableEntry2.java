package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentId;
import java.util.Date;

/**
 * Immutable timetable entry. Both equals and hashCode cover all fifteen fields, including the two
 * timestamps.
 */
public final class TimetableEntry2 {
    public static final int $stable = 8;
    @DocumentId
    private final String id;
    private final String userId;
    private final String type;
    private final String dayOfWeek;
    private final String startTime;
    private final String endTime;
    private final String title;
    private final String description;
    private final String location;
    private final String teacher;
    private final boolean reminderEnabled;
    private final int reminderMinutesBefore;
    private final long color;
    private final Timestamp createdAt;
    private final Timestamp updatedAt;

    public TimetableEntry2() {
        // Mask 32767 is 0x7FFF, so all fifteen low bits are set and every parameter takes its
        // default. createdAt and updatedAt come from two separate clock reads, so they can differ.
        this(null, null, null, null, null, null, null, null, null, null, false, 0, 0L, null, null, 32767, null);
    }

    public TimetableEntry2(String id, String userId, String type, String dayOfWeek, String startTime, String endTime, String title, String description, String location, String teacher, boolean reminderEnabled, int reminderMinutesBefore, long color, Timestamp createdAt, Timestamp updatedAt) {
        // Every reference parameter is checked before any field is set. The boolean, int and long
        // parameters have no range check, so a negative reminderMinutesBefore is accepted.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(teacher, "teacher");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.dayOfWeek = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.location = location;
        this.teacher = teacher;
        this.reminderEnabled = reminderEnabled;
        this.reminderMinutesBefore = reminderMinutesBefore;
        this.color = color;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Bits of mask select the default for the matching parameter
    public TimetableEntry2(String id, String userId, String type, String dayOfWeek, String startTime, String endTime, String title, String description, String location, String teacher, boolean reminderEnabled, int reminderMinutesBefore, long color, Timestamp createdAt, Timestamp updatedAt, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (4 | 8) replaces only type with "SCHOOL" and dayOfWeek with "MONDAY".
        // Bit 1024 turns the reminder on, and bit 2048 sets it to 10 minutes. Bits above 16384 and
        // the marker argument are never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "SCHOOL" : type, (mask & 8) != 0 ? "MONDAY" : dayOfWeek, (mask & 16) != 0 ? "08:00" : startTime, (mask & 32) != 0 ? "09:00" : endTime, (mask & 64) != 0 ? "" : title, (mask & 128) != 0 ? "" : description, (mask & 256) != 0 ? "" : location, (mask & 512) != 0 ? "" : teacher, (mask & 1024) != 0 ? true : reminderEnabled, (mask & 2048) != 0 ? 10 : reminderMinutesBefore, (mask & 4096) != 0 ? 4286331629L : color, (mask & 8192) != 0 ? new Timestamp(new Date()) : createdAt, (mask & 16384) != 0 ? new Timestamp(new Date()) : updatedAt);
    }

    // The id is always taken from the argument; mask bits 2 and 0x4000 keep the entry's userId and updatedAt
    public static TimetableEntry2 copy$default(TimetableEntry2 entry, String id, String userId, Timestamp updatedAt, int mask) {
        // Bits 2 and 0x4000 match the positions of userId and updatedAt in the masked constructor.
        // Any other mask bit has no effect here.
        if ((mask & 2) != 0) {
            userId = entry.userId;
        }
        if ((mask & 0x4000) != 0) {
            updatedAt = entry.updatedAt;
        }
        // createdAt and the other eleven fields always come from the entry, so a copy keeps the
        // original creation time.
        return new TimetableEntry2(id, userId, entry.type, entry.dayOfWeek, entry.startTime, entry.endTime, entry.title, entry.description, entry.location, entry.teacher, entry.reminderEnabled, entry.reminderMinutesBefore, entry.color, entry.createdAt, updatedAt);
    }

    public final long getColor() {
        return this.color;
    }

    public final String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocation() {
        return this.location;
    }

    public final boolean getReminderEnabled() {
        return this.reminderEnabled;
    }

    public final int getReminderMinutesBefore() {
        return this.reminderMinutesBefore;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableEntry2)) {
            return false;
        }
        TimetableEntry2 other = (TimetableEntry2) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayOfWeek, other.dayOfWeek)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, other.teacher)) {
            return false;
        }
        if (this.reminderEnabled != other.reminderEnabled) {
            return false;
        }
        if (this.reminderMinutesBefore != other.reminderMinutesBefore) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is non-null by construction, so this call cannot fail on null. A field added to
        // equals must also be combined here, or equal entries could hash differently.
        int hash = this.id.hashCode() * 31;
        hash = HashCombiner.combineString(hash, 31, this.userId);
        hash = HashCombiner.combineString(hash, 31, this.type);
        hash = HashCombiner.combineString(hash, 31, this.dayOfWeek);
        hash = HashCombiner.combineString(hash, 31, this.startTime);
        hash = HashCombiner.combineString(hash, 31, this.endTime);
        hash = HashCombiner.combineString(hash, 31, this.title);
        hash = HashCombiner.combineString(hash, 31, this.description);
        hash = HashCombiner.combineString(hash, 31, this.location);
        hash = HashCombiner.combineString(hash, 31, this.teacher);
        hash = HashCombiner.combineBoolean(hash, 31, this.reminderEnabled);
        hash = IntHashCombiner.combine(this.reminderMinutesBefore, hash, 31);
        hash = LongHashCombiner.combine(this.color, hash, 31);
        // The last two steps add the timestamp hashes directly. updatedAt is added without the
        // final multiply by 31.
        hash = (this.createdAt.hashCode() + hash) * 31;
        return this.updatedAt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed label is "TimetableEntry", not the class name.
        return "TimetableEntry(id=" + this.id + ", userId=" + this.userId + ", type=" + this.type + ", dayOfWeek=" + this.dayOfWeek + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title + ", description=" + this.description + ", location=" + this.location + ", teacher=" + this.teacher + ", reminderEnabled=" + this.reminderEnabled + ", reminderMinutesBefore=" + this.reminderMinutesBefore + ", color=" + this.color + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
