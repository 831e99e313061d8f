/*
 * Acts as one function object whose behaviour is picked by caseId: some cases turn a model into a
 * string key, some apply Firestore snapshots to shared app state, and the rest configure
 * navigation arguments, pop-up options or fade transitions. Snapshot cases 1, 2, 6 and 9 write
 * into holders such as AppStateHolder, BookmarkManager and ChatHistoryStore, so whichever snapshot
 * is handled last decides their contents. Cases 21, 22, 25 and 26 create nested instances of this
 * class to fill their popUpTo blocks. Each case casts its argument to the type it needs, so a
 * wrong argument type throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.google.firebase.firestore.DocumentSnapshot
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

import com.dortevio.elimika.ui.AppAnnouncementInfo
import com.dortevio.elimika.ui.AppUpdateInfo

import java.io.File

import org.json.JSONArray

/**
 * Several small callbacks merged into one class; [caseId] selects which one runs.
 */
class MultiLambda(val caseId: Int) : (Any?) -> Any? {
    /**
     * Cases that only cause side effects return Unit, while the key and transition cases return a
     * value. An unknown caseId, including a negative one, falls to the else branch.
     */
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            0 -> return (it as ChatThread).id
            1 -> {
                val document = it as DocumentSnapshot
                if (document.exists()) {
                    // Each missing field falls back to a default. An existing document with none
                    // of these fields gives version 1, name "1.0", no forced update, and empty
                    // notes and URL.
                    val versionCode = document.getLong("latestVersionCode")?.toInt() ?: 1
                    val versionName = document.getString("latestVersionName") ?: "1.0"
                    val isForceUpdate = document.getBoolean("forceUpdate") ?: false
                    val releaseNotes = document.getString("releaseNotes") ?: ""
                    val downloadUrl = document.getString("downloadUrl") ?: ""
                    AppStateHolder.appUpdate.value =
                        AppUpdateInfo(versionCode, versionName, isForceUpdate, releaseNotes, downloadUrl)
                    
                    // When announcementEnabled is false or absent, the current announcement is
                    // left as it is rather than cleared.
                    val announcementEnabled = document.getBoolean("announcementEnabled") ?: false
                    if (announcementEnabled) {
                        val updatedAnnouncement = AppAnnouncementInfo(
                            enabled = true,
                            title = document.getString("announcementTitle") ?: "Taarifa Muhimu",
                            message = document.getString("announcementMessage") ?: "",
                            actionText = document.getString("announcementActionText") ?: "",
                            actionUrl = document.getString("announcementActionUrl") ?: "",
                            isDismissible = document.getBoolean("announcementDismissible") ?: true
                        )
                        AppStateHolder.appAnnouncement.value = updatedAnnouncement
                    }
                    return Unit
                }
                return Unit
            }
            2 -> {
                val document2 = it as DocumentSnapshot
                if (document2.exists()) {
                    val enabled = document2.getBoolean("announcementEnabled") ?: false
                    // Unlike case 1, this only fills the announcement when none is set yet, so it
                    // never replaces one already present. A disabled or missing flag changes
                    // nothing.
                    if (enabled && AppStateHolder.appAnnouncement.value == null) {
                        AppStateHolder.appAnnouncement.value = AppAnnouncementInfo(
                            enabled = true,
                            title = document2.getString("announcementTitle") ?: "Taarifa Muhimu",
                            message = document2.getString("announcementMessage") ?: "",
                            actionText = document2.getString("announcementActionText") ?: "",
                            actionUrl = document2.getString("announcementActionUrl") ?: "",
                            isDismissible = document2.getBoolean("announcementDismissible") ?: true
                        )
                        return Unit
                    }
                }
                return Unit
            }
            3 -> return Unit
            4 -> return it // Coil's AsyncImagePainter.State passes through; Coil is not served
            // Joins id and source with a dash. For example, id 42 with source "feed" gives
            // "42-feed", so posts that share an id but differ in source get different keys.
            5 -> return ((it as Post).id.toString() + "-" + it.source)
            6 -> {
                // A missing items field leaves bookmarks untouched. A parse failure is swallowed
                // before either the state or the file changes.
                val content = (it as DocumentSnapshot).getString("items")
                if (content != null) {
                    try {
                        val listType = DefaultAdapter().type
                        val inputStream = BookmarkManager.gson.fromJson<List<Post>>(content, listType)
                        // State is updated before the file write, so if writing fails the
                        // in-memory list differs from bookmarks.json.
                        BookmarkManager.bookmarksState.value = inputStream
                        File(
                                BookmarkManager.appContext?.filesDir,
                                "bookmarks.json"
                            ).writeText(content)
                    } catch (_: Throwable) {
                    }
                }
                return Unit
            }
            // Builds the same id-dash-source key as case 5.
            7 -> return ((it as Post).id.toString() + "-" + it.source)
            8 -> return (it as ListEntry).id
            9 -> {
                val chatHistoryJson = (it as DocumentSnapshot).getString("data")
                if (chatHistoryJson != null) {
                    try {
                        // Threads are parsed into a local list first. Malformed JSON leaves
                        // chatSessions as it was.
                        val parsedThreads = arrayListOf<ChatThread>()
                        val jsonArray = JSONArray(chatHistoryJson)
                        val count = jsonArray.length()
                        for (j in 0 until count) {
                            val jsonObject = jsonArray.getJSONObject(j)
                            val messagesList = arrayListOf<StoredChatMessage>()
                                                       // A thread without a messages array gets an empty
                                                       // message list instead of failing.
                                                       val messagesArray = jsonObject.optJSONArray("messages") ?: JSONArray()
                            val messagesSize = messagesArray.length()
                            for (k in 0 until messagesSize) {

                                val messageJson = messagesArray.getJSONObject(k)
                                val role = messageJson.optString("role")
                                val text = messageJson.optString("text")
                                messagesList.add(StoredChatMessage(role, text))
                            }
                            // optString and optLong give an empty string and 0 for absent keys, so
                            // threads with missing fields still load.
                            val threadId = jsonObject.optString("id")
                            val threadTitle = jsonObject.optString("title")
                        
                            val updatedAt = jsonObject.optLong("updatedAt")
                            parsedThreads.add(ChatThread(threadId, threadTitle, messagesList, updatedAt))
                        }
                        ChatHistoryStore.chatSessions.clear()
                        ChatHistoryStore.chatSessions.addAll(parsedThreads)
                        // Sorts newest first. Threads updated at 300, 100 and 200 end up ordered
                        // 300, 200, 100.
                        if (ChatHistoryStore.chatSessions.size > 1) {
                            val comparator = Comparator<ChatThread> { lhs, rhs -> 
                                rhs.updatedAt.compareTo(lhs.updatedAt) 
                            }
                            ChatHistoryStore.chatSessions.sortWith(comparator)
                        }
                        // The parsed array is written back under chat_history in mode 0 (private),
                        // so the local copy holds the same threads as the snapshot.
                        val updatedHistoryString = jsonArray.toString()
                        AppContextHolder.appContext?.getSharedPreferences("elimika_prefs", 0)
                            ?.edit()
                            ?.putString("chat_history", updatedHistoryString)
                            ?.apply()
                    } catch (_: Throwable) {
                    }
                }
                return Unit
            }
            10 -> return (it as GroupData).id
            11 -> {
                it as Boolean
                // The Boolean cast only checks the argument's type, and its value is not used
                // before the refresh.
                LocalSharedPreference.refresh()
                return Unit
            }
            12 -> return (it as DownloadedContent).id
            13 -> {
                (it as PopUpToBuilder).saveState = true
                return Unit
            }
            // Cases 14 and 15 return Compose's default fade-in and fade-out transitions.
            14 -> return fadeIn()
            15 -> return fadeOut()
            16 -> {
                // Makes the argument nullable with a null default, so the route still resolves
                // when the argument is omitted.
                val navArgBuilder = it as NavArgumentBuilder
                navArgBuilder.nullable = true
                navArgBuilder.defaultValue = null as String?
                return Unit
            }
            17 -> {
                (it as NavArgumentBuilder).type = NavType.StringType
                return Unit
            }
            18 -> {
                (it as NavArgumentBuilder).type = NavType.StringType
                return Unit
            }
            19 -> {
                val builder3 = it as NavArgumentBuilder
                // Cases 19 and 20 give string arguments the defaults "" and "PDF Viewer", used
                // when the route omits them.
                builder3.defaultValue = ""
                return Unit
            }
            20 -> {
                val builder4 = it as NavArgumentBuilder
                builder4.defaultValue = "PDF Viewer"
                return Unit
            }
            21 -> {
                (it as NavOptionsBuilder).popUpTo("onboarding", { MultiLambda(24)(this) })
                return Unit
            }
            22 -> {
                (it as NavOptionsBuilder).popUpTo("onboarding", { MultiLambda(23)(this) })
                return Unit
            }
            23 -> {
                (it as PopUpToBuilder).inclusive = true
                return Unit
            }
            24 -> {
                (it as PopUpToBuilder).inclusive = true
                return Unit
            }
            25 -> {
                (it as NavOptionsBuilder).popUpTo("auth", { MultiLambda(27)(this) })
                return Unit
            }
            26 -> {
                (it as NavOptionsBuilder).popUpTo("auth", { MultiLambda(28)(this) })
                return Unit
            }
            27 -> {
                (it as PopUpToBuilder).inclusive = true
                return Unit
            }
            28 -> {
                (it as PopUpToBuilder).inclusive = true
                return Unit
            }
            else -> {
                (it as NavOptionsBuilder).popUpTo(0) {}
                return Unit
            }
        }
    }
}
