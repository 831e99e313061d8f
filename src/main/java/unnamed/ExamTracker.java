/*
 * Holds one exam record for a user: what and when the exam is, where it is held, the syllabus and
 * completed topics, study-hour estimates and progress, notes, priority, and a creation time. Every
 * reference field is required to be non-null. A defaults constructor takes a bit mask to fill in
 * omitted arguments. equals, hashCode and toString all cover the same thirteen fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentId;
import java.util.Date;
import java.util.List;

public final class ExamTracker {
    public static final int $stable = 8;
    private final int completedStudyHours;
    private final List<String> completedTopics;
    private final Timestamp createdAt;
    private final int estimatedStudyHours;
    private final Timestamp examDate;
    /**
     * Firestore fills this field with the document's ID when the record is read through its object
     * mapping.
     */
    @DocumentId
    private final String id;
    private final String examName;
    private final String notes;
    private final int priority;
    private final String subject;
    private final List<String> syllabus;
    private final String userId;
    private final String venue;

    public ExamTracker() {
        // Mask 8191 sets all thirteen bits (1 through 4096), so every argument takes its default.
        // Strings become empty, lists empty, both timestamps the current time, estimated hours 40,
        // completed hours 0, and priority 1.
        this(null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 8191, null);
    }

    public ExamTracker(String id, String userId, String examName, String subject, Timestamp examDate, String venue, List<String> syllabus, List<String> completedTopics, int estimatedStudyHours, int completedStudyHours, String notes, int priority, Timestamp createdAt) {
        // Each reference argument is checked, and a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(examDate, "examDate");
        Intrinsics.checkNotNullParameter(venue, "venue");
        Intrinsics.checkNotNullParameter(syllabus, "syllabus");
        Intrinsics.checkNotNullParameter(completedTopics, "completedTopics");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.userId = userId;
        this.examName = examName;
        this.subject = subject;
        this.examDate = examDate;
        this.venue = venue;
        this.syllabus = syllabus;
        this.completedTopics = completedTopics;
        this.estimatedStudyHours = estimatedStudyHours;
        this.completedStudyHours = completedStudyHours;
        this.notes = notes;
        this.priority = priority;
        this.createdAt = createdAt;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ExamTracker(String id, String userId, String examName, String subject, Timestamp examDate, String venue, List syllabus, List completedTopics, int estimatedStudyHours, int completedStudyHours, String notes, int priority, Timestamp createdAt, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2304 (256 plus 2048) keeps the caller's other arguments but sets
        // estimatedStudyHours to 40 and priority to 1. Each defaulted timestamp gets its own new
        // Date.
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? "" : userId, (defaultsMask & 4) != 0 ? "" : examName, (defaultsMask & 8) != 0 ? "" : subject, (defaultsMask & 16) != 0 ? new Timestamp(new Date()) : examDate, (defaultsMask & 32) != 0 ? "" : venue, (defaultsMask & 64) != 0 ? CollectionsKt.emptyList() : syllabus, (defaultsMask & 128) != 0 ? CollectionsKt.emptyList() : completedTopics, (defaultsMask & 256) != 0 ? 40 : estimatedStudyHours, (defaultsMask & 512) != 0 ? 0 : completedStudyHours, (defaultsMask & 1024) != 0 ? "" : notes, (defaultsMask & 2048) != 0 ? 1 : priority, (defaultsMask & 4096) != 0 ? new Timestamp(new Date()) : createdAt);
    }

    public final int getCompletedStudyHours() {
        return this.completedStudyHours;
    }

    public final int getEstimatedStudyHours() {
        return this.estimatedStudyHours;
    }

    public final Timestamp getExamDate() {
        return this.examDate;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final String getSubject() {
        return this.subject;
    }

    /**
     * Compares all thirteen fields. Lists are compared through their own equals, so two records
     * with equal topic lists in the same order match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamTracker)) {
            return false;
        }
        ExamTracker examTracker = (ExamTracker) other;
        return Intrinsics.areEqual(this.id, examTracker.id) && Intrinsics.areEqual(this.userId, examTracker.userId) && Intrinsics.areEqual(this.examName, examTracker.examName) && Intrinsics.areEqual(this.subject, examTracker.subject) && Intrinsics.areEqual(this.examDate, examTracker.examDate) && Intrinsics.areEqual(this.venue, examTracker.venue) && Intrinsics.areEqual(this.syllabus, examTracker.syllabus) && Intrinsics.areEqual(this.completedTopics, examTracker.completedTopics) && this.estimatedStudyHours == examTracker.estimatedStudyHours && this.completedStudyHours == examTracker.completedStudyHours && Intrinsics.areEqual(this.notes, examTracker.notes) && this.priority == examTracker.priority && Intrinsics.areEqual(this.createdAt, examTracker.createdAt);
    }

    public final int hashCode() {
        // Folds the same thirteen fields that equals compares, with 31 as the multiplier at each
        // step. As a result, equal records produce equal hashes.
        return this.createdAt.hashCode() + IntHashCombiner.combine(this.priority, HashCombiner.combineString(IntHashCombiner.combine(this.completedStudyHours, IntHashCombiner.combine(this.estimatedStudyHours, (this.completedTopics.hashCode() + ((this.syllabus.hashCode() + HashCombiner.combineString((this.examDate.hashCode() + HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(this.id.hashCode() * 31, 31, this.userId), 31, this.examName), 31, this.subject)) * 31, 31, this.venue)) * 31)) * 31, 31), 31), 31, this.notes), 31);
    }

    public final String toString() {
        String id = this.id;
        String userId = this.userId;
        String examName = this.examName;
        String subject = this.subject;
        Timestamp examDate = this.examDate;
        String venue = this.venue;
        List<String> syllabus = this.syllabus;
        List<String> completedTopics = this.completedTopics;
        int estimatedStudyHours = this.estimatedStudyHours;
        int completedStudyHours = this.completedStudyHours;
        String notes = this.notes;
        int priority = this.priority;
        Timestamp createdAt = this.createdAt;
        // Builds the text in field order, starting with the class name and id. The later values
        // are appended with their labels through to a closing parenthesis.
        StringBuilder concatStrings = PathShapes.concatStrings("ExamTracker(id=", id, ", userId=", userId, ", examName=");
        VectorPathBuilders.appendAll(concatStrings, examName, ", subject=", subject, ", examDate=");
        concatStrings.append(examDate);
        concatStrings.append(", venue=");
        concatStrings.append(venue);
        concatStrings.append(", syllabus=");
        concatStrings.append(syllabus);
        concatStrings.append(", completedTopics=");
        concatStrings.append(completedTopics);
        concatStrings.append(", estimatedStudyHours=");
        concatStrings.append(estimatedStudyHours);
        concatStrings.append(", completedStudyHours=");
        concatStrings.append(completedStudyHours);
        concatStrings.append(", notes=");
        concatStrings.append(notes);
        concatStrings.append(", priority=");
        concatStrings.append(priority);
        concatStrings.append(", createdAt=");
        concatStrings.append(createdAt);
        concatStrings.append(")");
        return concatStrings.toString();
    }
}
