/*
 * Exercises study groups. ChatGroupRepository writes groups and messages to Firestore, and
 * CommunityManager's public groups flow reports them back. CreateGroupAction and
 * SaveGroupClickHandler wrap the repository calls with checks and Compose state. Tests that watch
 * the flow collect it on Dispatchers.Default into a MutableStateFlow and wait under withTimeout
 * for the expected list. The handler tests poll their state fields, because the write finishes
 * asynchronously on the scope passed in.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Study groups through ChatGroupRepository, the create/edit handlers and CommunityManager, with the Firestore stand-in behind them. */
@RunWith(RobolectricTestRunner::class)
class ChatGroupRepositoryTest {
    /**
     * Signs up directly through FirebaseAuth to get a FirebaseUser to hand to the create action.
     */
    private suspend fun newUser(email: String): FirebaseUser =
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "siri123").await().user!!

    @Test
    fun createdGroupAndSentMessageComeBackThroughTheGroupsFlow() = runBlocking {
        val seen = MutableStateFlow<List<GroupData>>(emptyList())
        // Collecting on another dispatcher keeps runBlocking's thread free for the calls below;
        // the job is cancelled at the end.
        val watcher = launch(Dispatchers.Default) { CommunityManager.getPublicGroupsFlow().collect { seen.value = it } }

        val id = ChatGroupRepository.createGroup("Wanabiolojia", "Maswali ya biolojia", GroupType.STUDY_GROUP, "Biology", "u-asha", "Asha").getOrThrow()
        // Waits until the new id appears, then takes that single entry.
        val created = withTimeout(5000) { seen.first { list -> list.any { it.id == id } } }.single { it.id == id }
        // A new group has one member and "Group created" as its last message.
        assertEquals(GroupData(id, "Wanabiolojia", "Maswali ya biolojia", "Biology", 1, "Group created"), created)
        // The creator is counted as the group's one admin.
        assertEquals(1, ChatGroupRepository.countGroupAdmins("u-asha").getOrThrow())

        // The message is stored under the group, and the group's preview keeps its first 100 characters.
        val text = "Seli ni nini? " + "x".repeat(200)
        val messageId = ChatGroupRepository.sendMessage(id, "u-juma", "Juma", text).getOrThrow()
        // Waits until the preview has moved on from "Group created".
        val preview = withTimeout(5000) { seen.first { list -> list.any { it.id == id && it.lastMessage != "Group created" } } }.single { it.id == id }
        assertEquals(text.take(100), preview.lastMessage)
        val stored = ChatGroupRepository.getMessagesCollection(id).document(messageId).get().await()
        // The stored message keeps the full text, unlike the preview.
        assertEquals(text, stored.getString("message"))
        assertEquals("u-juma", stored.getString("senderId"))

        // A deleted group leaves the list.
        ChatGroupRepository.deleteGroup(id).getOrThrow()
        // Returns once the deleted id is gone from the emitted list.
        withTimeout(5000) { seen.first { list -> list.none { it.id == id } } }
        watcher.cancel()
    }

    @Test
    fun createActionEnforcesLoginLimitAndFieldsThenMakesTheCreatorAdmin() = runBlocking {
        val user = newUser("neema.groups@example.com")
        val currentUser = mutableStateOf<FirebaseUser?>(null)
        val errorMessage = mutableStateOf<String?>(null)
        val groupCount = mutableStateOf(0)
        val groupName = mutableStateOf("  Kemia Kidato 4 ")
        val subject = mutableStateOf("")
        val isCreating = mutableStateOf(false)
        val description = mutableStateOf("Tunasoma pamoja")
        val type = mutableStateOf(GroupType.STUDY_GROUP)
        val created = CompletableDeferred<Pair<String, String>>()
        // The callback completes the deferred with the new group's id and name, so the test can
        // await the asynchronous create.
        val action = CreateGroupAction(
            CoroutineScope(Dispatchers.Default), { gid: String, name: String -> created.complete(gid to name); Unit },
            errorMessage, groupCount, groupName, subject, isCreating, description, type, currentUser, false
        )

        // The checks run in order: login, then the group limit, then the subject; the first
        // failing check sets errorMessage.
        action.invoke()
        assertEquals("You must be logged in to create a group", errorMessage.value)
        currentUser.value = user
        // With 2 groups already created the limit message appears; with 1 the limit check passes.
        groupCount.value = 2
        action.invoke()
        assertEquals("Limit reached! You can only create 2 groups.", errorMessage.value)
        groupCount.value = 1
        action.invoke()
        assertEquals("Please enter a subject or topic", errorMessage.value)
        // Failed checks leave isCreating false and write no group, so the admin count stays 0.
        assertFalse(isCreating.value)
        assertEquals(0, ChatGroupRepository.countGroupAdmins(user.uid).getOrThrow())

        subject.value = "Chemistry"
        action.invoke()
        // isCreating is already true and the error cleared when invoke returns, while the group
        // itself is written on the scope.
        assertTrue(isCreating.value)
        assertNull(errorMessage.value)
        val (groupId, name) = withTimeout(5000) { created.await() }
        // The name is saved trimmed of its surrounding spaces.
        assertEquals("Kemia Kidato 4", name)
        val group = ChatGroupRepository.getGroup(groupId).getOrThrow()!!
        assertEquals("Kemia Kidato 4", group.name)
        assertEquals("Chemistry", group.subject)
        assertEquals(1, ChatGroupRepository.countGroupAdmins(user.uid).getOrThrow())
    }

    @Test
    fun saveClickUpdatesTheGroupAndAFailedUpdateShowsAnError() = runBlocking {
        val id = ChatGroupRepository.createGroup("Hesabu", "", GroupType.PUBLIC_DISCUSSION, "Math", "u-baraka", "Baraka").getOrThrow()
        val isUpdating = mutableStateOf(false)
        val showEditDialog = mutableStateOf(true)
        val groupData = mutableStateOf<GroupData?>(null)
        val errorMessage = mutableStateOf("")
        val scope = CoroutineScope(Dispatchers.Default)

        SaveGroupClickHandler(
            scope, isUpdating, mutableStateOf(" Hesabu Kidato 3 "), mutableStateOf("Algebra na jiometri"), mutableStateOf("Mathematics"),
            showEditDialog, groupData, errorMessage, id, true
        ).invoke()
        // Polls until the handler publishes the updated group into groupData.
        withTimeout(5000) { while (groupData.value == null) kotlinx.coroutines.delay(10) }
        assertEquals("Hesabu Kidato 3", groupData.value!!.name)
        assertEquals("Mathematics", ChatGroupRepository.getGroup(id).getOrThrow()!!.subject)
        // On success the dialog closes and isUpdating returns to false.
        assertFalse(showEditDialog.value)
        assertFalse(isUpdating.value)

        // A group that no longer exists cannot be updated: the dialog stays open with the error.
        ChatGroupRepository.deleteGroup(id).getOrThrow()
        showEditDialog.value = true
        SaveGroupClickHandler(
            scope, isUpdating, mutableStateOf("Jina"), mutableStateOf(""), mutableStateOf("Math"),
            showEditDialog, groupData, errorMessage, id, true
        ).invoke()
        withTimeout(5000) { while (errorMessage.value.isEmpty()) kotlinx.coroutines.delay(10) }
        // When the update fails the dialog stays open and errorMessage holds "Imeshindwa
        // kubadilisha".
        assertEquals("Imeshindwa kubadilisha", errorMessage.value)
        assertTrue(showEditDialog.value)
        // isUpdating is waited on separately because it may clear after the error is set.
        withTimeout(5000) { while (isUpdating.value) kotlinx.coroutines.delay(10) }
    }
}
