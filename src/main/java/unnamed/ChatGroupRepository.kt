/*
 * Wraps a Firestore "chat_groups" collection, and a "messages" subcollection under each group
 * document, in suspend functions. Each function awaits its Firestore tasks and returns any
 * exception as Result.failure instead of throwing, so callers branch on the Result. A new group
 * starts with its creator as the only member and admin and a memberCount of 1. sendMessage stores
 * a message and then rewrites the group's last-message fields, so a group list can show a preview
 * without reading any messages.
 */
package unnamed

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

object ChatGroupRepository {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Public, unlike db, so callers can query or listen to groups directly rather than only
     * through these functions.
     */
    val groupsCollection = db.collection("chat_groups")

    /**
     * Builds the path from groupId alone and does not check that the group exists.
     */
    fun getMessagesCollection(groupId: String) =
        groupsCollection.document(groupId).collection("messages")

    suspend fun createGroup(
        name: String,
        description: String,
        type: GroupType,
        subject: String,
        adminId: String,
        creatorName: String
    ): Result<String> {
        return try {
            // Both timestamps are filled in by Firestore when the write commits, not taken from
            // the device clock; type is stored as the enum constant's name.
            val groupData = hashMapOf(
                "name" to name,
                "description" to description,
                "type" to type.name,
                "subject" to subject,
                "memberIds" to listOf(adminId),
                "adminIds" to listOf(adminId),
                "createdBy" to creatorName,
                "createdAt" to FieldValue.serverTimestamp(),
                "lastMessage" to "Group created",
                "lastMessageBy" to creatorName,
                "lastMessageTime" to FieldValue.serverTimestamp(),
                "memberCount" to 1
            )

            // add lets Firestore generate the document id, which becomes the success value.
            val ref = groupsCollection.add(groupData).await()
            Result.success(ref.id)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getGroup(groupId: String): Result<GroupData?> {
        return try {
            val snapshot = groupsCollection.document(groupId)
                .get().await()
            // Success may carry null, as the return type allows; how a snapshot maps to that is
            // decided by GroupData.fromDocument.
            Result.success(GroupData.fromDocument(snapshot))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun countGroupAdmins(userId: String): Result<Int> {
        return try {
            // Counts the groups whose adminIds array contains userId, e.g. 3 for an admin of three
            // groups; none gives success(0), not a failure.
            val adminGroups = groupsCollection
                .whereArrayContains("adminIds", userId)
                .get()
                .await()

            Result.success(adminGroups.size())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun updateGroup(groupId: String, name: String, description: String, subject: String): Result<Unit> {
        return try {
            // Only these three fields change; members, admins and last-message fields stay as they
            // are, and a missing document makes update fail into Result.failure.
            val updates = mapOf<String, Any>(
                "name" to name,
                "description" to description,
                "subject" to subject
            )
            groupsCollection.document(groupId).update(updates).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteGroup(groupId: String): Result<Unit> {
        return try {
            groupsCollection.document(groupId).delete().await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun sendMessage(
        groupId: String,
        senderId: String,
        senderName: String,
        message: String
    ): Result<String> {
        return try {
            // senderPhoto is stored empty, type is always "TEXT", and the sender is counted as
            // having read their own message.
            val messageData = hashMapOf(
                "groupId" to groupId,
                "senderId" to senderId,
                "senderName" to senderName,
                "senderPhoto" to "",
                "message" to message,
                "type" to "TEXT",
                "readBy" to listOf(senderId),
                "timestamp" to FieldValue.serverTimestamp()
            )

            // Two separate awaited writes: the message is added first, then the group's preview is
            // updated, where take(100) keeps at most the first 100 characters.
            val ref = getMessagesCollection(groupId).add(messageData).await()

            // this updates group lastmessage
            groupsCollection.document(groupId).update(
                mapOf(
                    "lastMessage" to message.take(100),
                    "lastMessageBy" to senderName,
                    "lastMessageTime" to FieldValue.serverTimestamp()
                )
            ).await()

            // This is the new message's document id, not the group's.
            Result.success(ref.id)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
