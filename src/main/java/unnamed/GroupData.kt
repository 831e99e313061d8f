package unnamed

import com.google.firebase.firestore.DocumentSnapshot

/**
 * A study/chat group as read from its `chat_groups` document.
 */
data class GroupData(
    val id: String,
    val name: String,
    val description: String,
    val subject: String,
    val memberCount: Int,
    val lastMessage: String
) {
    companion object {
        /** Reads a group document; a missing document gives null, missing fields empty values. */
        fun fromDocument(doc: DocumentSnapshot): GroupData? {
            if (!doc.exists()) return null
            return GroupData(
                id = doc.id,
                name = doc.getString("name") ?: "",
                description = doc.getString("description") ?: "",
                subject = doc.getString("subject") ?: "",
                memberCount = doc.getLong("memberCount")?.toInt() ?: 0,
                lastMessage = doc.getString("lastMessage") ?: ""
            )
        }
    }
}
