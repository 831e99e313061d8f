/*
 * Immutable study-goal record that is mapped to Firestore, with @DocumentId filling id from the
 * document id. It holds text fields, target and completed minutes, a status, start and end
 * timestamps, reminder settings and a creation time. The mask constructor supplies defaults for
 * any fields the caller leaves out, and the no-argument constructor relies on it for every field.
 * equals compares every field, and hashCode folds every field in declaration order with the factor
 * 31.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Date;

public final class StudyGoal {
    public static final int $stable = 8;
    @DocumentId
    private final String id;
    private final String userId;
    private final String title;
    private final String description;
    private final String subject;
    private final String goalType;
    private final int targetMinutes;
    private final int completedMinutes;
    private final String status;
    private final Timestamp startDate;
    private final Timestamp endDate;
    private final boolean reminderEnabled;
    private final String reminderTime;
    private final Timestamp createdAt;

    public StudyGoal() {
        // 16383 is 2^14 - 1, which sets all fourteen mask bits. Every argument is therefore
        // replaced: empty strings for the five text fields, "DAILY", 60, 0, "ACTIVE", the current
        // time for the three timestamps, true and "18:00".
        this(null, null, null, null, null, null, 0, 0, null, null, null, false, null, null, 16383, null);
    }

    public StudyGoal(
            String id,
            String userId,
            String title,
            String description,
            String subject,
            String goalType,
            int targetMinutes,
            int completedMinutes,
            String status,
            Timestamp startDate,
            Timestamp endDate,
            boolean reminderEnabled,
            String reminderTime,
            Timestamp createdAt
    ) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.subject = subject;
        this.goalType = goalType;
        this.targetMinutes = targetMinutes;
        this.completedMinutes = completedMinutes;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reminderEnabled = reminderEnabled;
        this.reminderTime = reminderTime;
        this.createdAt = createdAt;
    }

    /**
     * Bit 1 stands for id and each later field doubles the bit, up to 8192 for createdAt. A set
     * bit swaps the argument for its default, and a clear bit keeps the caller's value. For
     * example, a mask of 320 (64 + 256) keeps every passed value except targetMinutes, which
     * becomes 60, and status, which becomes "ACTIVE". The marker argument is never read.
     */
    public StudyGoal(
            String id,
            String userId,
            String title,
            String description,
            String subject,
            String goalType,
            int targetMinutes,
            int completedMinutes,
            String status,
            Timestamp startDate,
            Timestamp endDate,
            boolean reminderEnabled,
            String reminderTime,
            Timestamp createdAt,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each defaulted timestamp builds its own Date at construction time. A defaulted endDate
        // is therefore the moment of construction, not a later date, and the three times can
        // differ slightly from each other.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : userId,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : description,
                (mask & 16) != 0 ? "" : subject,
                (mask & 32) != 0 ? "DAILY" : goalType,
                (mask & 64) != 0 ? 60 : targetMinutes,
                (mask & 128) != 0 ? 0 : completedMinutes,
                (mask & 256) != 0 ? "ACTIVE" : status,
                (mask & 512) != 0 ? new Timestamp(new Date()) : startDate,
                (mask & 1024) != 0 ? new Timestamp(new Date()) : endDate,
                (mask & 2048) != 0 ? true : reminderEnabled,
                (mask & 4096) != 0 ? "18:00" : reminderTime,
                (mask & 8192) != 0 ? new Timestamp(new Date()) : createdAt
        );
    }

    /**
     * Nothing ties completedMinutes to targetMinutes, so a goal can report more completed minutes
     * than its target.
     */
    public final int getCompletedMinutes() {
        return completedMinutes;
    }

    /**
     * Returns the goal status
     */
    public final String getStatus() {
        return status;
    }

    /**
     * Returns the subject
     */
    public final String getSubject() {
        return subject;
    }

    /**
     * Returns the target minutes
     */
    public final int getTargetMinutes() {
        return targetMinutes;
    }

    /**
     * Returns the title
     */
    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StudyGoal)) return false;

        StudyGoal that = (StudyGoal) other;

        // Intrinsics.areEqual counts two nulls as equal, so instances built with null fields
        // through the 14-argument constructor still compare without error.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(userId, that.userId)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(subject, that.subject)) return false;
        if (!Intrinsics.areEqual(goalType, that.goalType)) return false;
        if (targetMinutes != that.targetMinutes) return false;
        if (completedMinutes != that.completedMinutes) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(startDate, that.startDate)) return false;
        if (!Intrinsics.areEqual(endDate, that.endDate)) return false;
        if (reminderEnabled != that.reminderEnabled) return false;
        if (!Intrinsics.areEqual(reminderTime, that.reminderTime)) return false;
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. Every
        // reference field must be non-null here, which the mask constructor's defaults ensure for
        // any field whose bit is set.
        int result = (((((id.hashCode() * 31 + userId.hashCode()) * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + subject.hashCode()) * 31
                + goalType.hashCode()) * 31;
        result = (Integer.hashCode(targetMinutes) + result) * 31;
        result = ((Integer.hashCode(completedMinutes) + result) * 31 + status.hashCode()) * 31;
        result = (startDate.hashCode() + result) * 31;
        result = (((endDate.hashCode() + result) * 31 + Boolean.hashCode(reminderEnabled)) * 31
                + reminderTime.hashCode()) * 31;
        // createdAt is added last with no further multiplication, which ends the chain.
        return createdAt.hashCode() + result;
    }

    @Override
    public String toString() {
        // Renders every field in declaration order as name=value pairs inside "StudyGoal(...)".
        return "StudyGoal(id=" + id + ", userId=" + userId + ", title=" + title +
                ", description=" + description + ", subject=" + subject +
                ", goalType=" + goalType + ", targetMinutes=" + targetMinutes +
                ", completedMinutes=" + completedMinutes + ", status=" + status +
                ", startDate=" + startDate + ", endDate=" + endDate +
                ", reminderEnabled=" + reminderEnabled + ", reminderTime=" + reminderTime +
                ", createdAt=" + createdAt + ")";
    }
}
