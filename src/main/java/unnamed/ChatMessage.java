/*
 * Immutable chat message made of a role, a text and an optional attached file name. Equality,
 * hashing and the string form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {

    public final String role;

    public final String text;

    /**
     * Name of the attached file, or null if there is none.
     */
    public final String attachedFileName;

    /**
     * role and text are checked for null; attachedFileName is allowed to be null.
     */
    public ChatMessage(String role, String text, String attachedFileName) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(text, "text");
        this.role = role;
        this.text = text;
        this.attachedFileName = attachedFileName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChatMessage)) {
            return false;
        } else {
            ChatMessage other = (ChatMessage)o;
            if (!Intrinsics.areEqual(this.role, other.role)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                // Intrinsics.areEqual accepts null on either side, so two messages without
                // attachments compare equal on this field.
                return Intrinsics.areEqual(this.attachedFileName, other.attachedFileName);
            }
        }
    }

    public int hashCode() {
        int roleHash = this.role.hashCode();
        // The role hash is multiplied by 31 and passed with text and the factor 31 to
        // HashCombiner. The file name hash is then added unscaled as the last field.
        int result = HashCombiner.combineString(roleHash * 31, 31, this.text);
        String fileName = this.attachedFileName;
        int fileNameHash;
        if (fileName == null) {
            // A null file name contributes 0, which keeps hashing consistent with equals, since
            // equals treats two null names as equal.
            fileNameHash = 0;
        } else {
            fileNameHash = fileName.hashCode();
        }

        return result + fileNameHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Msg(role=");
        builder.append(role);
        builder.append(", text=");
        builder.append(text);
        builder.append(", attachedFileName=");
        // appendAndBuild appends the file name and the closing parenthesis, then returns the
        // finished string.
        return ComposeNodeFactory.appendAndBuild(builder, attachedFileName, ")");
    }

}
