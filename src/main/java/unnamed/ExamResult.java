/*
 * Holds one exam result as an immutable value mapped to a Firestore document. It stores the owner,
 * level, exam name and date, and per-subject answers keyed by name. It also keeps point totals,
 * division, percentage and the pass outcome, plus creation and update timestamps. A mask-driven
 * constructor substitutes defaults for the arguments whose bit is set. The no-argument
 * constructor, which Firestore object mapping needs, sets all 14 bits. Extra getters adapt stored
 * fields for display, and equals and hashCode cover every field.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentId;
import java.util.Date;
import java.util.Map;

public final class ExamResult {
    public static final int $stable = 8;
    @DocumentId
    private final String id;
    private final String userId;
    private final String educationLevel;
    private final String examName;
    private final Timestamp examDate;
    /**
     * Keyed by subject; the order of values() is whatever the map implementation keeps.
     */
    private final Map<String, ExamAnswer> subjects;
    private final int totalPoints;
    private final double averagePoints;
    private final String division;
    private final double percentage;
    private final boolean passed;
    private final String passMessage;
    private final Timestamp createdAt;
    private final Timestamp updatedAt;

    public ExamResult(String id, String userId, String educationLevel, String examName,
                      Timestamp examDate, Map<String, ExamAnswer> subjects, int totalPoints,
                      double averagePoints, String division, double percentage, boolean passed,
                      String passMessage, Timestamp createdAt, Timestamp updatedAt) {
        // Each reference argument is checked here, and a null throws with the parameter's name, so
        // every field below is non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(educationLevel, "educationLevel");
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(examDate, "examDate");
        Intrinsics.checkNotNullParameter(subjects, "subjects");
        Intrinsics.checkNotNullParameter(division, "division");
        Intrinsics.checkNotNullParameter(passMessage, "passMessage");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.userId = userId;
        this.educationLevel = educationLevel;
        this.examName = examName;
        this.examDate = examDate;
        this.subjects = subjects;
        this.totalPoints = totalPoints;
        this.averagePoints = averagePoints;
        this.division = division;
        this.percentage = percentage;
        this.passed = passed;
        this.passMessage = passMessage;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExamResult(String id, String userId, String educationLevel, String examName, Timestamp examDate,
                      Map subjects, int totalPoints, double averagePoints, String division, double percentage,
                      boolean passed, String passMessage, Timestamp createdAt, Timestamp updatedAt, int mask, DefaultConstructorMarker marker) {
        // For example, mask 36 (4 | 32) yields educationLevel "ORDINARY" and an empty subjects map
        // and keeps the other arguments. Each timestamp default takes the current time when it is
        // built.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : userId,
                (mask & 4) != 0 ? "ORDINARY" : educationLevel,
                (mask & 8) != 0 ? "" : examName,
                (mask & 16) != 0 ? new Timestamp(new java.util.Date()) : examDate,
                (mask & 32) != 0 ? MapsKt.emptyMap() : subjects,
                (mask & 64) != 0 ? 0 : totalPoints,
                (mask & 128) != 0 ? (double) 0 : averagePoints,
                (mask & 256) != 0 ? "" : division,
                (mask & 512) != 0 ? (double) 0 : percentage,
                (mask & 1024) != 0 ? false : passed,
                (mask & 2048) != 0 ? "" : passMessage,
                (mask & 4096) != 0 ? new Timestamp(new java.util.Date()) : createdAt,
                (mask & 8192) != 0 ? new Timestamp(new java.util.Date()) : updatedAt
        );
    }

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getEducationLevel() {
        return this.educationLevel;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final Timestamp getExamDate() {
        return this.examDate;
    }

    public final Map getSubjects() {
        return this.subjects;
    }

    public final int getTotalPoints() {
        return this.totalPoints;
    }

    public final double getAveragePoints() {
        return this.averagePoints;
    }

    public final String getDivision() {
        return this.division;
    }

    public final double getPercentage() {
        return this.percentage;
    }

    public final boolean getPassed() {
        return this.passed;
    }

    /** The badge shown on the result's card: its division. */
    public final String getGrade() {
        return this.division;
    }

    /** The level's name, as the exam type shows it ("" for an unknown level). */
    public final String getSubject() {
        // Compares the stored level with each ExamType constant's name exactly, case included; the
        // default "ORDINARY" matches only a constant named exactly ORDINARY.
        for (ExamType type : ExamType.values()) {
            if (type.name().equals(this.educationLevel)) {
                return type.getDisplayName();
            }
        }
        return "";
    }

    /** Points scored. */
    public final double getTotalScore() {
        return this.totalPoints;
    }

    /** Points possible: 5 a subject. */
    public final double getMaxScore() {
        // One 5-point maximum per subject entry: 7 subjects give 35, and an empty map gives 0.
        return this.subjects.size() * 5;
    }

    /** The score on the 0..100 scale the trend graph plots. */
    public final float getScore() {
        // Narrowed from double to float with no rescaling, so a stored 62.5 is returned as 62.5.
        return (float) this.percentage;
    }

    public final Date getDate() {
        return this.examDate.toDate();
    }

    /** The subjects' results, in the order the map holds them. */
    public final java.util.List<ExamAnswer> getExamAnswers() {
        // Builds a new list on each call, so changing the returned list leaves subjects untouched.
        return new java.util.ArrayList<>(this.subjects.values());
    }

    public final String getPassMessage() {
        return this.passMessage;
    }

    public ExamResult() {
        // 16383 is 2^14 − 1, which sets all 14 mask bits, so every null or zero passed here is
        // replaced by its default.
        this((String) null, (String) null, (String) null, (String) null, (Timestamp) null,
                (Map) null, 0, 0.0, (String) null, 0.0, false, (String) null,
                (Timestamp) null, (Timestamp) null, 16383, (DefaultConstructorMarker) null);
    }

    // Copies source with a new id; userId and updatedAt are kept from source when their mask bit is set.
    public static ExamResult copy(ExamResult source, String id, String userId, Timestamp updatedAt, int mask) {
        // With mask 8194 (2 | 8192), userId and updatedAt both come from source and only id
        // changes. With mask 0, all three given values are used.
        if ((mask & 2) != 0) {
            userId = source.userId;
        }

        if ((mask & 8192) != 0) {
            updatedAt = source.updatedAt;
        }

        // The map and timestamps are passed by reference, so the copy shares the same subjects map
        // as source.
        return new ExamResult(id, userId, source.educationLevel, source.examName, source.examDate, source.subjects,
                source.totalPoints, source.averagePoints, source.division, source.percentage, source.passed,
                source.passMessage, source.createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "ExamResult(id=" + this.id + ", userId=" + this.userId + ", educationLevel=" + this.educationLevel
                + ", examName=" + this.examName + ", examDate=" + this.examDate + ", subjects=" + this.subjects
                + ", totalPoints=" + this.totalPoints + ", averagePoints=" + this.averagePoints + ", division=" + this.division
                + ", percentage=" + this.percentage + ", passed=" + this.passed + ", passMessage=" + this.passMessage
                + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public int hashCode() {
        // Folds all 14 fields in declaration order with multiplier 31, covering the same fields
        // equals compares, so equal results get equal hashes.
        int result = this.id.hashCode();
        result = ((((((((((result * 31 + this.userId.hashCode()) * 31 + this.educationLevel.hashCode()) * 31 + this.examName.hashCode()) * 31 + this.examDate.hashCode()) * 31 + this.subjects.hashCode()) * 31 + Integer.hashCode(this.totalPoints)) * 31 + Double.hashCode(this.averagePoints)) * 31 + this.division.hashCode()) * 31 + Double.hashCode(this.percentage)) * 31 + Boolean.hashCode(this.passed)) * 31 + this.passMessage.hashCode();
        result = (result * 31 + this.createdAt.hashCode()) * 31 + this.updatedAt.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExamResult)) return false;

        ExamResult that = (ExamResult) other;
        // Doubles go through Double.compare, which treats NaN as equal to itself and 0.0 as
        // different from -0.0, matching Double.hashCode.
        return (((Intrinsics.areEqual(this.id, that.id)) &&
                 (Intrinsics.areEqual(this.userId, that.userId)) &&
                 (Intrinsics.areEqual(this.educationLevel, that.educationLevel)) &&
                 (Intrinsics.areEqual(this.examName, that.examName)) &&
                 (Intrinsics.areEqual(this.examDate, that.examDate)) &&
                 (Intrinsics.areEqual(this.subjects, that.subjects)) &&
                 (this.totalPoints == that.totalPoints) &&
                 (Double.compare(this.averagePoints, that.averagePoints) == 0) &&
                 (Intrinsics.areEqual(this.division, that.division)) &&
                 (Double.compare(this.percentage, that.percentage) == 0) &&
                 (this.passed == that.passed) &&
                 (Intrinsics.areEqual(this.passMessage, that.passMessage)) &&
                 (Intrinsics.areEqual(this.createdAt, that.createdAt))) &&
                (Intrinsics.areEqual(this.updatedAt, that.updatedAt)));
    }
}
