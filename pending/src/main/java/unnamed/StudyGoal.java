package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Date;

public final class StudyGoal {
    public static final int $stable = 8;
    @Uv
    private final String id;
    private final String userId;
    private final String title;
    private final String description;
    private final String subject;
    private final String goalType;
    private final int targetMinutes;
    private final int completedMinutes;
    private final String status;
    private final DateSeconds startDate;
    private final DateSeconds endDate;
    private final boolean reminderEnabled;
    private final String reminderTime;
    private final DateSeconds createdAt;

    public StudyGoal() {
        // Mask 16383 sets all fourteen low bits, so every field takes its default from the masked
        // constructor.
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
            DateSeconds startDate,
            DateSeconds endDate,
            boolean reminderEnabled,
            String reminderTime,
            DateSeconds createdAt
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
     * Bit n of mask (value 1 << n) replaces parameter n with its default. Example: mask 320 = 64 |
     * 256 gives targetMinutes 60 and status "ACTIVE" and keeps every other argument.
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
            DateSeconds startDate,
            DateSeconds endDate,
            boolean reminderEnabled,
            String reminderTime,
            DateSeconds createdAt,
            int mask,
            DefaultConstructorMarker marker
    ) {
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
                (mask & 512) != 0 ? new DateSeconds(new Date()) : startDate,
                (mask & 1024) != 0 ? new DateSeconds(new Date()) : endDate,
                (mask & 2048) != 0 ? true : reminderEnabled,
                (mask & 4096) != 0 ? "18:00" : reminderTime,
                (mask & 8192) != 0 ? new DateSeconds(new Date()) : createdAt
        );
    }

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

        if (!wO.f(id, that.id)) return false;
        if (!wO.f(userId, that.userId)) return false;
        if (!wO.f(title, that.title)) return false;
        if (!wO.f(description, that.description)) return false;
        if (!wO.f(subject, that.subject)) return false;
        if (!wO.f(goalType, that.goalType)) return false;
        if (targetMinutes != that.targetMinutes) return false;
        if (completedMinutes != that.completedMinutes) return false;
        if (!wO.f(status, that.status)) return false;
        if (!wO.f(startDate, that.startDate)) return false;
        if (!wO.f(endDate, that.endDate)) return false;
        if (reminderEnabled != that.reminderEnabled) return false;
        if (!wO.f(reminderTime, that.reminderTime)) return false;
        if (!wO.f(createdAt, that.createdAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so a null id from the full constructor throws
        // NullPointerException here.
        int result = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(
                HashMixer.mixString(id.hashCode() * 31, 31, userId), 31, title), 31, description), 31, subject),
                31, goalType);
        result = SpacerHelper.mixInt(targetMinutes, result, 31);
        result = HashMixer.mixString(SpacerHelper.mixInt(completedMinutes, result, 31), 31, status);
        // startDate, endDate and createdAt are also dereferenced, so they must be non-null for
        // hashing.
        result = (startDate.hashCode() + result) * 31;
        result = HashMixer.mixString(HashMixer.mixBoolean((endDate.hashCode() + result) * 31, 31, reminderEnabled),
                31, reminderTime);
        return createdAt.hashCode() + result;
    }

    @Override
    public String toString() {
        return "StudyGoal(id=" + id + ", userId=" + userId + ", title=" + title +
                ", description=" + description + ", subject=" + subject +
                ", goalType=" + goalType + ", targetMinutes=" + targetMinutes +
                ", completedMinutes=" + completedMinutes + ", status=" + status +
                ", startDate=" + startDate + ", endDate=" + endDate +
                ", reminderEnabled=" + reminderEnabled + ", reminderTime=" + reminderTime +
                ", createdAt=" + createdAt + ")";
    }
}
