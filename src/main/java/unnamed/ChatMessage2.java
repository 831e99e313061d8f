/*
 * Immutable chat message in a group, with fifteen fields covered by equals, hashCode and toString.
 * Only id, message, senderId, senderName and timestamp have getters. The no-argument constructor
 * goes through the bit-mask constructor with every default bit set. Firestore fills the annotated
 * timestamp from the server when a null value is written.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.ServerTimestamp;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class ChatMessage2 {
    public static final int $stable = 8;

    private final String id;
    private final String groupId;
    private final String senderId;
    private final String senderName;
    private final String senderPhoto;
    private final String message;
    private final MessageType type;
    private final String fileUrl;
    private final String fileName;
    private final long fileSize;
    private final String replyToId;
    private final String replyToText;
    @ServerTimestamp
    private final Timestamp timestamp;
    private final List<String> readBy;
    private final Map<String, List<String>> reactions;

    /**
     * Kotlin companion with no members; the marker constructor only forwards to the private one.
     */
    public static final ChatMessageCompanion Companion = new ChatMessageCompanion(null);

    public static final class ChatMessageCompanion {
        public ChatMessageCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ChatMessageCompanion() {
        }
    }

    public ChatMessage2() {
        // 32767 sets bits 0 through 14, one per parameter, so all fifteen fields take their
        // defaults: blank strings, TEXT, size 0, a null timestamp, an empty list and an empty map.
        this(null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, 32767, null);
    }

    /**
     * Every argument except j and timestamp goes to Intrinsics.checkNotNullParameter with its name. timestamp is the one field
     * that may be null, and hashCode and toString handle that.
     */
    public ChatMessage2(String id, String groupId, String senderId, String senderName, String senderPhoto, String message, MessageType type, String fileUrl, String fileName, long j, String replyToId, String replyToText, Timestamp timestamp, List<String> readBy, Map<String, ? extends List<String>> reactions) {
        // All checks run before any field is assigned, so a null argument throws before
        // construction completes.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderPhoto, "senderPhoto");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(replyToId, "replyToId");
        Intrinsics.checkNotNullParameter(replyToText, "replyToText");
        Intrinsics.checkNotNullParameter(readBy, "readBy");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.id = id;
        this.groupId = groupId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderPhoto = senderPhoto;
        this.message = message;
        this.type = type;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = j;
        this.replyToId = replyToId;
        this.replyToText = replyToText;
        this.timestamp = timestamp;
        this.readBy = readBy;
        // This is only an unchecked cast. Like readBy, the field holds the caller's own map
        // object.
        this.reactions = (Map<String, List<String>>) (Map) reactions;
    }

    /**
     * Bit n of i picks the default for parameter n. Bit 0 (1) sets id to "", bit 6 (64) sets type
     * to TEXT, bit 9 (512) sets fileSize to 0, bit 12 (4096) sets timestamp to null, and bits 13
     * and 14 give the empty list and the empty map. For example, i = 65 (1 + 64) defaults only id and type.
     */
    public ChatMessage2(String str, String str2, String str3, String str4, String str5, String str6, MessageType messageType, String str7, String str8, long j, String str9, String str10, Timestamp timestamp, List list, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A cleared bit passes its argument through unchanged into the main constructor's null
        // checks. For example, i = 0 with a null id fails there.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? MessageType.TEXT : messageType, (i & 128) != 0 ? "" : str7, (i & 256) != 0 ? "" : str8, (i & 512) != 0 ? 0L : j, (i & 1024) != 0 ? "" : str9, (i & 2048) != 0 ? "" : str10, (i & 4096) != 0 ? null : timestamp, (i & 8192) != 0 ? EmptyList.INSTANCE : list, (i & 16384) != 0 ? MapsKt.emptyMap() : map);
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final Timestamp getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any subclass or other type is unequal. type is compared with ==, and the other fields
        // with Intrinsics.areEqual.
        if (!(o instanceof ChatMessage2)) return false;
        ChatMessage2 other = (ChatMessage2) o;
        // Intrinsics.areEqual handles nulls, so two messages whose timestamps are both null count
        // as equal, while null and non-null differ.
        return
            Intrinsics.areEqual(this.id, other.id) &&
            Intrinsics.areEqual(this.groupId, other.groupId) &&
            Intrinsics.areEqual(this.senderId, other.senderId) &&
            Intrinsics.areEqual(this.senderName, other.senderName) &&
            Intrinsics.areEqual(this.senderPhoto, other.senderPhoto) &&
            Intrinsics.areEqual(this.message, other.message) &&
            this.type == other.type &&
            Intrinsics.areEqual(this.fileUrl, other.fileUrl) &&
            Intrinsics.areEqual(this.fileName, other.fileName) &&
            this.fileSize == other.fileSize &&
            Intrinsics.areEqual(this.replyToId, other.replyToId) &&
            Intrinsics.areEqual(this.replyToText, other.replyToText) &&
            Intrinsics.areEqual(this.timestamp, other.timestamp) &&
            Intrinsics.areEqual(this.readBy, other.readBy) &&
            Intrinsics.areEqual(this.reactions, other.reactions);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is multiplied by 31 once per later field in declaration order, so id
        // carries a factor of 31^14, readBy 31 and reactions 1. Int overflow wraps silently, and a
        // null timestamp contributes 0.
        int a = ((((((this.type.hashCode() + (((((this.id.hashCode() * 31 + this.groupId.hashCode()) * 31 + this.senderId.hashCode()) * 31 + this.senderName.hashCode()) * 31 + this.senderPhoto.hashCode()) * 31 + this.message.hashCode()) * 31) * 31 + this.fileUrl.hashCode()) * 31 + this.fileName.hashCode()) * 31 + Long.hashCode(this.fileSize)) * 31 + this.replyToId.hashCode()) * 31 + this.replyToText.hashCode()) * 31;
        Timestamp timestamp = this.timestamp;
        return this.reactions.hashCode() + ((this.readBy.hashCode() + ((a + (timestamp == null ? 0 : timestamp.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.groupId;
        String str3 = this.senderId;
        String str4 = this.senderName;
        String str5 = this.senderPhoto;
        String str6 = this.message;
        MessageType type = this.type;
        String str7 = this.fileUrl;
        String str8 = this.fileName;
        long j = this.fileSize;
        String str9 = this.replyToId;
        String str10 = this.replyToText;
        Timestamp timestamp = this.timestamp;
        List<String> list = this.readBy;
        Map<String, List<String>> map = this.reactions;
        // The label reads ChatMessage, not the class name. The first five pieces go to
        // PathShapes.concatStrings, and the remaining fields are appended to the builder it
        // returns.
        StringBuilder sbConcatStrings = PathShapes.concatStrings("ChatMessage(id=", str, ", groupId=", str2, ", senderId=");
        sbConcatStrings.append(str3).append(", senderName=").append(str4).append(", senderPhoto=");
        sbConcatStrings.append(str5).append(", message=").append(str6).append(", type=");
        sbConcatStrings.append(type);
        sbConcatStrings.append(", fileUrl=");
        sbConcatStrings.append(str7);
        sbConcatStrings.append(", fileName=");
        sbConcatStrings.append(str8);
        sbConcatStrings.append(", fileSize=");
        sbConcatStrings.append(j);
        sbConcatStrings.append(", replyToId=").append(str9).append(", replyToText=").append(str10);
        sbConcatStrings.append(", timestamp=");
        // append(Object) prints a null timestamp as the text null instead of throwing.
        sbConcatStrings.append(timestamp);
        sbConcatStrings.append(", readBy=");
        sbConcatStrings.append(list);
        sbConcatStrings.append(", reactions=");
        sbConcatStrings.append(map);
        sbConcatStrings.append(")");
        return sbConcatStrings.toString();
    }
}
