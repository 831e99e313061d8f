package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Live lists of the community's study groups.
 */
object CommunityManager {
    /** Every group in `chat_groups`, emitted again on each change; a listener error emits nothing. */
    fun getPublicGroupsFlow(): Flow<List<GroupData>> = callbackFlow {
        val registration = ChatGroupRepository.groupsCollection.addSnapshotListener { snapshot, error ->
            if (error == null && snapshot != null) {
                trySend(snapshot.documents.mapNotNull { GroupData.fromDocument(it) })
            }
        }
        awaitClose { registration.remove() }
    }
}
