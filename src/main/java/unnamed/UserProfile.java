/*
 * Holds one user's profile as an immutable value: identity strings, role and education level,
 * counters and timestamps, a weekly activity map and a completion flag. The full constructor
 * rejects null references. The mask constructor fills chosen parameters with defaults before
 * delegating to it, and the no-argument constructor defaults all of them. equals, hashCode and
 * toString each cover all twenty fields in declaration order, so profiles that compare equal also
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserProfile {
    public static final int $stable = 8;
    /**
     * Every reference field is non-null after construction, which lets hashCode call hashCode on
     * each of them directly.
     */
    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;
    private final String fullName;
    private final UserRole userRole;
    private final EducationLevel educationLevel;
    private final int age;
    private final String location;
    private final String schoolName;
    private final int articlesRead;
    private final int studyStreak;
    private final long lastActiveDate;
    private final long totalStudyTime;
    private final int quizzesTaken;
    private final int quizzesScore;
    /**
     * equals compares this map by map equality, so two profiles with equal entries match even when
     * the maps are distinct instances.
     */
    private final Map<String, Integer> weeklyActivity;
    private final boolean profileCompleted;
    /**
     * createdAt and updatedAt hold System.currentTimeMillis() values when defaulted, that is epoch
     * milliseconds in that case.
     */
    private final long createdAt;
    private final long updatedAt;

    public UserProfile() {
        // The mask 1048575 is 0xFFFFF, the low twenty bits set, one per parameter. So every field
        // takes its default: empty strings, STUDENT, NOT_SET, zero counts and times, an empty map,
        // false, and the current time for createdAt and updatedAt. The nulls passed here are never
        // used.
        this(null, null, null, null, null, null, null, 0, null, null, 0, 0, 0L, 0L, 0, 0, null, false, 0L, 0L, 1048575, null);
    }

    public UserProfile(String uid, String email, String displayName, String photoUrl, String fullName, UserRole userRole,
                       EducationLevel educationLevel, int age, String location, String schoolName, int articlesRead, int studyStreak,
                       long lastActiveDate, long totalStudyTime, int quizzesTaken, int quizzesScore, Map<String, Integer> weeklyActivity,
                       boolean profileCompleted, long createdAt, long updatedAt) {
        // Only the ten reference parameters are checked, and each check throws at once if its
        // argument is null, so no profile is built with a null reference. Primitives need no
        // check.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(educationLevel, "educationLevel");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(weeklyActivity, "weeklyActivity");
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.fullName = fullName;
        this.userRole = userRole;
        this.educationLevel = educationLevel;
        this.age = age;
        this.location = location;
        this.schoolName = schoolName;
        this.articlesRead = articlesRead;
        this.studyStreak = studyStreak;
        this.lastActiveDate = lastActiveDate;
        this.totalStudyTime = totalStudyTime;
        this.quizzesTaken = quizzesTaken;
        this.quizzesScore = quizzesScore;
        this.weeklyActivity = weeklyActivity;
        this.profileCompleted = profileCompleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Bits of mask select the default for the matching parameter
    public UserProfile(String uid, String email, String displayName, String photoUrl, String fullName, UserRole userRole, EducationLevel educationLevel, int age, String location, String schoolName, int articlesRead, int studyStreak, long lastActiveDate, long totalStudyTime, int quizzesTaken, int quizzesScore, Map weeklyActivity, boolean profileCompleted, long createdAt, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // A defaulted slot ignores the passed argument, so callers may pass null there without
        // failing the null checks. For example, mask 0x21 (bits 0x1 and 0x20) gives uid "" and
        // userRole STUDENT and keeps the other eighteen arguments. createdAt and updatedAt each
        // call System.currentTimeMillis() separately, so when both are defaulted they can differ
        // by a millisecond. The marker argument is not read.
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? "" : displayName, (mask & 8) != 0 ? "" : photoUrl, (mask & 0x10) != 0 ? "" : fullName, (mask & 0x20) != 0 ? UserRole.STUDENT : userRole, (mask & 0x40) != 0 ? EducationLevel.NOT_SET : educationLevel, (mask & 0x80) != 0 ? 0 : age, (mask & 0x100) != 0 ? "" : location, (mask & 0x200) != 0 ? "" : schoolName, (mask & 0x400) != 0 ? 0 : articlesRead, (mask & 0x800) != 0 ? 0 : studyStreak, (mask & 0x1000) != 0 ? 0L : lastActiveDate, (mask & 0x2000) != 0 ? 0L : totalStudyTime, (mask & 0x4000) != 0 ? 0 : quizzesTaken, (mask & 0x8000) != 0 ? 0 : quizzesScore, (mask & 0x10000) != 0 ? MapsKt.emptyMap() : weeklyActivity, (mask & 0x20000) != 0 ? false : profileCompleted, (mask & 0x40000) != 0 ? System.currentTimeMillis() : createdAt, (mask & 0x80000) != 0 ? System.currentTimeMillis() : updatedAt);
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final EducationLevel getEducationLevel() {
        return this.educationLevel;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final UserRole getUserRole() {
        return this.userRole;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. The two
     * enums are compared by identity, the strings and the map through Intrinsics.areEqual, and
     * primitives with ==. The class is final, so the instanceof test cannot admit a subclass.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) o;
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        if (this.userRole != other.userRole) {
            return false;
        }
        if (this.educationLevel != other.educationLevel) {
            return false;
        }
        if (this.age != other.age) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schoolName, other.schoolName)) {
            return false;
        }
        if (this.articlesRead != other.articlesRead) {
            return false;
        }
        if (this.studyStreak != other.studyStreak) {
            return false;
        }
        if (this.lastActiveDate != other.lastActiveDate) {
            return false;
        }
        if (this.totalStudyTime != other.totalStudyTime) {
            return false;
        }
        if (this.quizzesTaken != other.quizzesTaken) {
            return false;
        }
        if (this.quizzesScore != other.quizzesScore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyActivity, other.weeklyActivity)) {
            return false;
        }
        if (this.profileCompleted != other.profileCompleted) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from uid's hash times 31 and
        // passing 31 to each combiner helper.
        int hash = this.uid.hashCode() * 31;
        hash = HashCombiner.combineString(hash, 31, this.email);
        hash = HashCombiner.combineString(hash, 31, this.displayName);
        hash = HashCombiner.combineString(hash, 31, this.photoUrl);
        hash = HashCombiner.combineString(hash, 31, this.fullName);
        // The enums are folded inline as (hashCode + hash) * 31; both are non-null, so these calls
        // cannot fail.
        hash = (this.userRole.hashCode() + hash) * 31;
        hash = (this.educationLevel.hashCode() + hash) * 31;
        hash = IntHashCombiner.combine(this.age, hash, 31);
        hash = HashCombiner.combineString(hash, 31, this.location);
        hash = HashCombiner.combineString(hash, 31, this.schoolName);
        hash = IntHashCombiner.combine(this.articlesRead, hash, 31);
        hash = IntHashCombiner.combine(this.studyStreak, hash, 31);
        hash = LongHashCombiner.combine(this.lastActiveDate, hash, 31);
        hash = LongHashCombiner.combine(this.totalStudyTime, hash, 31);
        hash = IntHashCombiner.combine(this.quizzesTaken, hash, 31);
        hash = IntHashCombiner.combine(this.quizzesScore, hash, 31);
        // weeklyActivity uses the map's own hashCode, so maps with equal entries hash alike
        // whatever their implementation.
        hash = HashCombiner.combineBoolean((this.weeklyActivity.hashCode() + hash) * 31, 31, this.profileCompleted);
        hash = LongHashCombiner.combine(this.createdAt, hash, 31);
        // updatedAt, the last field, is added without a further multiplication by 31.
        return Long.hashCode(this.updatedAt) + hash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, the map through its own toString.
        return "UserProfile(uid=" + this.uid + ", email=" + this.email + ", displayName=" + this.displayName + ", photoUrl=" + this.photoUrl + ", fullName=" + this.fullName + ", userRole=" + this.userRole + ", educationLevel=" + this.educationLevel + ", age=" + this.age + ", location=" + this.location + ", schoolName=" + this.schoolName + ", articlesRead=" + this.articlesRead + ", studyStreak=" + this.studyStreak + ", lastActiveDate=" + this.lastActiveDate + ", totalStudyTime=" + this.totalStudyTime + ", quizzesTaken=" + this.quizzesTaken + ", quizzesScore=" + this.quizzesScore + ", weeklyActivity=" + this.weeklyActivity + ", profileCompleted=" + this.profileCompleted + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
