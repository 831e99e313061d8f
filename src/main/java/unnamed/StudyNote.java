/*
 * Holds one study note as an immutable record of six strings and two millisecond timestamps, with
 * each field tagged for Gson under its own name. The constructor that takes a mask fills in
 * defaults for omitted fields, and copy builds an altered note from an existing one. Equality,
 * hashing and the text form cover all eight fields, so two notes that differ only in updatedAt are
 * not equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class StudyNote {
    public static final int $stable = 0;

    @SerializedName("category")
    private final String category;

    @SerializedName("content")
    private final String content;

    @SerializedName("createdAt")
    private final long createdAt;

    @SerializedName("id")
    private final String id;

    @SerializedName("source")
    private final String source;

    @SerializedName("title")
    private final String title;

    @SerializedName("updatedAt")
    private final long updatedAt;

    @SerializedName("userId")
    private final String userId;

    public StudyNote() {
        // Mask 255 sets all eight bits, so every field takes its default: empty strings, category
        // "Jumla", and the current time for both timestamps.
        this(null, null, null, null, null, null, 0L, 0L, 255, null);
    }

    // Copies the note; source and createdAt are always kept, updatedAt is always replaced
    public static StudyNote copy(StudyNote studyNote, String id, String title, String content, String category, String userId, long updatedAt, int mask) {
        // Each set bit keeps the old value: with mask 3 (bits 1 and 2), id and title come from
        // studyNote, while content, category and userId come from the arguments.
        return new StudyNote((mask & 1) != 0 ? studyNote.id : id, (mask & 2) != 0 ? studyNote.title : title, (mask & 4) != 0 ? studyNote.content : content, (mask & 8) != 0 ? studyNote.category : category, studyNote.source, (mask & 32) != 0 ? studyNote.userId : userId, studyNote.createdAt, updatedAt);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public StudyNote(String id, String title, String content, String category, String source, String userId, long createdAt, long updatedAt) {
        // Every string must be non-null; the timestamps are primitives and accept any value,
        // including zero or negative.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.id = id;
        this.title = title;
        this.content = content;
        this.category = category;
        this.source = source;
        this.userId = userId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public StudyNote(String id, String title, String content, String category, String source, String userId, long createdAt, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 id, 2 title, 4 content, 8 category, 16 source, 32
        // userId, 64 createdAt, 128 updatedAt. When both timestamps default, the clock is read
        // twice, so the two values can differ slightly.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? "Jumla" : category, (mask & 16) != 0 ? "" : source, (mask & 32) != 0 ? "" : userId, (mask & 64) != 0 ? System.currentTimeMillis() : createdAt, (mask & 128) != 0 ? System.currentTimeMillis() : updatedAt);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyNote)) {
            return false;
        }
        StudyNote studyNote = (StudyNote) other;
        // Strings are compared by value and timestamps with ==, in the same field order the
        // constructor uses.
        return Intrinsics.areEqual(this.id, studyNote.id) && Intrinsics.areEqual(this.title, studyNote.title) && Intrinsics.areEqual(this.content, studyNote.content) && Intrinsics.areEqual(this.category, studyNote.category) && Intrinsics.areEqual(this.source, studyNote.source) && Intrinsics.areEqual(this.userId, studyNote.userId) && this.createdAt == studyNote.createdAt && this.updatedAt == studyNote.updatedAt;
    }

    public int hashCode() {
        // Folds the fields in equals order, multiplying by 31 at each step, so notes that are
        // equal also hash equally.
        return (((((((((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + this.category.hashCode()) * 31) + this.source.hashCode()) * 31) + this.userId.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt);
    }

    public String toString() {
        String id = this.id;
        String title = this.title;
        String content = this.content;
        String category = this.category;
        String source = this.source;
        String userId = this.userId;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        // The builder returned here already holds the opening text, id and title, and the
        // remaining fields are appended in declaration order.
        StringBuilder builder = PathShapes.concatStrings("StudyNote(id=", id, ", title=", title, ", content=");
        builder.append(content).append(", category=").append(category).append(", source=");
        builder.append(source).append(", userId=").append(userId).append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
