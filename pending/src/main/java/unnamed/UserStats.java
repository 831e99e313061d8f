package unnamed;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable user statistics with value equality and hashing over all ten fields.
 */
public final class UserStats {
    public static final int $stable = 8;
    private final String userId;
    private final int totalPoints;
    private final int level;
    private final int quizzesCompleted;
    private final int studyMinutes;
    private final int streakDays;
    private final List<String> badgesEarned;
    private final int rank;
    private final Timestamp lastActiveDate;
    private final Timestamp updatedAt;

    public UserStats() {
        // Mask 1023 sets all ten bits, so every field takes its default: an empty id, zero counts,
        // level 1, empty badges, no last-active date, and updatedAt set to now.
        this(null, 0, 0, 0, 0, 0, null, 0, null, null, 1023, null);
    }

    public UserStats(String userId, int totalPoints, int level, int quizzesCompleted, int studyMinutes, int streakDays, List<String> badgesEarned, int rank, Timestamp lastActiveDate, Timestamp updatedAt) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(badgesEarned, "badgesEarned");
        // lastActiveDate is the only reference parameter without this call. It is the one field
        // that may be null, which equals and hashCode allow for.
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.userId = userId;
        this.totalPoints = totalPoints;
        this.level = level;
        this.quizzesCompleted = quizzesCompleted;
        this.studyMinutes = studyMinutes;
        this.streakDays = streakDays;
        this.badgesEarned = badgesEarned;
        this.rank = rank;
        this.lastActiveDate = lastActiveDate;
        this.updatedAt = updatedAt;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UserStats(String userId, int totalPoints, int level, int quizzesCompleted, int studyMinutes, int streakDays, List badgesEarned, int rank, Timestamp lastActiveDate, Timestamp updatedAt, int mask, DefaultConstructorMarker marker) {
        // Level defaults to 1 and the counts to 0. For example, mask 514 (2 + 512) resets only
        // totalPoints and updatedAt. The updatedAt default reads the clock, so default instances
        // made at different moments can compare unequal.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? 0 : totalPoints, (mask & 4) != 0 ? 1 : level, (mask & 8) != 0 ? 0 : quizzesCompleted, (mask & 16) != 0 ? 0 : studyMinutes, (mask & 32) != 0 ? 0 : streakDays, (mask & 64) != 0 ? CollectionsKt.emptyList() : badgesEarned, (mask & 128) != 0 ? 0 : rank, (mask & 256) != 0 ? null : lastActiveDate, (mask & 512) != 0 ? new Timestamp(new Date()) : updatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStats)) {
            return false;
        }
        UserStats userStats = (UserStats) other;
        if (!Intrinsics.areEqual(this.userId, userStats.userId)) {
            return false;
        }
        if (this.totalPoints != userStats.totalPoints) {
            return false;
        }
        if (this.level != userStats.level) {
            return false;
        }
        if (this.quizzesCompleted != userStats.quizzesCompleted) {
            return false;
        }
        if (this.studyMinutes != userStats.studyMinutes) {
            return false;
        }
        if (this.streakDays != userStats.streakDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgesEarned, userStats.badgesEarned)) {
            return false;
        }
        if (this.rank != userStats.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActiveDate, userStats.lastActiveDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, userStats.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, each step multiplying by 31 before the next field is
        // added.
        int partial = SpacerHelper.combineHash(this.rank, (this.badgesEarned.hashCode() + SpacerHelper.combineHash(this.streakDays, SpacerHelper.combineHash(this.studyMinutes, SpacerHelper.combineHash(this.quizzesCompleted, SpacerHelper.combineHash(this.level, SpacerHelper.combineHash(this.totalPoints, this.userId.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31);
        Timestamp lastActiveDate = this.lastActiveDate;
        // A null lastActiveDate contributes 0, matching equals, which treats two nulls as equal.
        return this.updatedAt.hashCode() + ((partial + (lastActiveDate == null ? 0 : lastActiveDate.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        int totalPoints = this.totalPoints;
        int level = this.level;
        int quizzesCompleted = this.quizzesCompleted;
        int studyMinutes = this.studyMinutes;
        int streakDays = this.streakDays;
        List<String> badgesEarned = this.badgesEarned;
        int rank = this.rank;
        Timestamp lastActiveDate = this.lastActiveDate;
        Timestamp updatedAt = this.updatedAt;
        return "UserStats(userId=" + userId + ", totalPoints=" + totalPoints + ", level=" + level
                + ", quizzesCompleted=" + quizzesCompleted + ", studyMinutes=" + studyMinutes + ", streakDays="
                + streakDays + ", badgesEarned=" + badgesEarned + ", rank=" + rank + ", lastActiveDate="
                + lastActiveDate + ", updatedAt=" + updatedAt + ")";
    }
}
