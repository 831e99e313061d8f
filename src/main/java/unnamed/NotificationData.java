/*
 * Immutable notification value made of a title, a body and a time. Equality, hashing and the
 * string form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class NotificationData {

    public final String title;

    public final String body;

    public final long time;

    /**
     * No nulls are rejected here, but hashCode dereferences title, so hashing requires a non-null
     * title.
     */
    public NotificationData(String title, String body, long time) {
        this.title = title;
        this.body = body;
        this.time = time;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationData)) {
            return false;
        } else {
            NotificationData other = (NotificationData)o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else {
                // time is compared as a primitive long, while title and body use areEqual, which
                // accepts nulls.
                return this.time == other.time;
            }
        }
    }

    public int hashCode() {
        int result = HashCombiner.combineString(this.title.hashCode() * 31, 31, this.body);
        // The Long hash of time is added last without scaling, after title and body were combined
        // with the factor 31.
        return Long.hashCode(this.time) + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Notif(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", time=");
        return StringConcat.appendLongAndBuild(this.time, ")", builder);
    }
}
