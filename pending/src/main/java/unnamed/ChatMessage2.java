package unnamed;

import java.util.List;
import java.util.Map;

/**
 * equals, hashCode and toString all cover the same fifteen fields.
 */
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
    @Mi0
    private final Pp0 timestamp;
    private final List<String> readBy;
    private final Map<String, List<String>> reactions;

    public static final ChatMessageCompanion Companion = new ChatMessageCompanion(null);

    public static final class ChatMessageCompanion {
        public ChatMessageCompanion(ms defaultConstructorMarker) {
            this();
        }

        private ChatMessageCompanion() {
        }
    }

    /**
     * 32767 is 2^15 − 1, which sets all fifteen default bits, so every field takes its default.
     */
    public ChatMessage2() {
        this(null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, 32767, null);
    }

    /**
     * Every argument except j and timestamp goes to wO.q with its name. timestamp is the one field
     * that may be null, and hashCode and toString handle that.
     */
    public ChatMessage2(String id, String groupId, String senderId, String senderName, String senderPhoto, String message, MessageType type, String fileUrl, String fileName, long j, String replyToId, String replyToText, Pp0 timestamp, List<String> readBy, Map<String, ? extends List<String>> reactions) {
        wO.q(id, "id");
        wO.q(groupId, "groupId");
        wO.q(senderId, "senderId");
        wO.q(senderName, "senderName");
        wO.q(senderPhoto, "senderPhoto");
        wO.q(message, "message");
        wO.q(type, "type");
        wO.q(fileUrl, "fileUrl");
        wO.q(fileName, "fileName");
        wO.q(replyToId, "replyToId");
        wO.q(replyToText, "replyToText");
        wO.q(readBy, "readBy");
        wO.q(reactions, "reactions");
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
        // The map is stored by an unchecked cast, not rebuilt.
        this.reactions = (Map<String, List<String>>) (Map) reactions;
    }

    /**
     * Bit n of i picks the default for parameter n. Bit 0 (1) sets id to "", bit 6 (64) sets type
     * to TEXT, bit 9 (512) sets fileSize to 0, bit 12 (4096) sets timestamp to null, and bits 13
     * and 14 give tz.a and uz.a. For example, i = 65 (1 + 64) defaults only id and type.
     */
    public ChatMessage2(String str, String str2, String str3, String str4, String str5, String str6, MessageType messageType, String str7, String str8, long j, String str9, String str10, Pp0 timestamp, List list, Map map, int i, ms defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? MessageType.TEXT : messageType, (i & 128) != 0 ? "" : str7, (i & 256) != 0 ? "" : str8, (i & 512) != 0 ? 0L : j, (i & 1024) != 0 ? "" : str9, (i & 2048) != 0 ? "" : str10, (i & 4096) != 0 ? null : timestamp, (i & 8192) != 0 ? tz.a : list, (i & 16384) != 0 ? uz.a : map);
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

    public final Pp0 getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any subclass or other type is unequal. type is compared with ==, and the other fields
        // with wO.f.
        if (!(o instanceof ChatMessage2)) return false;
        ChatMessage2 other = (ChatMessage2) o;
        return
            wO.f(this.id, other.id) &&
            wO.f(this.groupId, other.groupId) &&
            wO.f(this.senderId, other.senderId) &&
            wO.f(this.senderName, other.senderName) &&
            wO.f(this.senderPhoto, other.senderPhoto) &&
            wO.f(this.message, other.message) &&
            this.type == other.type &&
            wO.f(this.fileUrl, other.fileUrl) &&
            wO.f(this.fileName, other.fileName) &&
            this.fileSize == other.fileSize &&
            wO.f(this.replyToId, other.replyToId) &&
            wO.f(this.replyToText, other.replyToText) &&
            wO.f(this.timestamp, other.timestamp) &&
            wO.f(this.readBy, other.readBy) &&
            wO.f(this.reactions, other.reactions);
    }

    @Override
    public final int hashCode() {
        // Each field in equals order is folded in with multiplier 31. Adding or reordering a field
        // here must match equals, or equal messages could hash differently.
        int a = HashMixer.b(HashMixer.b(CancellerFactory.c(this.fileSize, HashMixer.b(HashMixer.b((this.type.hashCode() + HashMixer.b(HashMixer.b(HashMixer.b(HashMixer.b(HashMixer.b(this.id.hashCode() * 31, 31, this.groupId), 31, this.senderId), 31, this.senderName), 31, this.senderPhoto), 31, this.message)) * 31, 31, this.fileUrl), 31, this.fileName), 31), 31, this.replyToId), 31, this.replyToText);
        Pp0 timestamp = this.timestamp;
        // A null timestamp adds 0 before the last two multiplications.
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
        Pp0 timestamp = this.timestamp;
        List<String> list = this.readBy;
        Map<String, List<String>> map = this.reactions;
        // The label printed is "ChatMessage(", not the class name.
        StringBuilder sbConcatStrings = PathShapes.concatStrings("ChatMessage(id=", str, ", groupId=", str2, ", senderId=");
        VectorPathBuilders.appendAll(sbConcatStrings, str3, ", senderName=", str4, ", senderPhoto=");
        VectorPathBuilders.appendAll(sbConcatStrings, str5, ", message=", str6, ", type=");
        sbConcatStrings.append(type);
        sbConcatStrings.append(", fileUrl=");
        sbConcatStrings.append(str7);
        sbConcatStrings.append(", fileName=");
        sbConcatStrings.append(str8);
        sbConcatStrings.append(", fileSize=");
        sbConcatStrings.append(j);
        VectorPathBuilders.appendAll(sbConcatStrings, ", replyToId=", str9, ", replyToText=", str10);
        sbConcatStrings.append(", timestamp=");
        sbConcatStrings.append(timestamp);
        sbConcatStrings.append(", readBy=");
        sbConcatStrings.append(list);
        sbConcatStrings.append(", reactions=");
        sbConcatStrings.append(map);
        sbConcatStrings.append(")");
        return sbConcatStrings.toString();
    }
}
