/*
 * Sends one chat question, streams the answer into the visible message list, and saves the
 * conversation to history. Free users are checked against the daily limit first, and their usage
 * count is raised once the question is accepted. The user message and an empty assistant message
 * are added to the list, and streamed chunks are appended to that assistant message. Up to three
 * streaming attempts run, each only while nothing has arrived yet. The finished thread then
 * replaces or is added to the stored sessions.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendQuestionCoroutine(
    private val context: Context,
    private val currentAttachment: AttachedFile?,
    private val q: String,
    private val messages: SnapshotStateList<ChatMessage>,
    private val showLimitPaywall: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val attachedFile: MutableState<AttachedFile?>,
    private val busy: MutableState<Boolean>,
    private val hasActiveSubscription: MutableState<Boolean>,
    private val questionsUsedToday: MutableState<Int>,
    private val currentModelInfo: AiModelCatalog.AiModelInfo,
    private val selectedModelId: MutableState<String>,
    private val convId: MutableState<String>
){
    suspend fun send() {
        // The limit is checked before anything changes, so a refused question keeps the typed
        // input and any attached file.
        if (!AiUsageLimiter.isUnderDailyLimit(context)) {
            showLimitPaywall.value = true
            return
        }

        // Добавляем контекст из файла к тексту, если он есть
        val fullPrompt = buildString {
            if (currentAttachment != null) {
                append("📎 [Faili Lililoambatanishwa: ${currentAttachment.name}]\n")
                append("Maudhui ya faili:\n\"\"\"\n${currentAttachment.textContent}\n\"\"\"\n\n")
            }
            if (q.isNotEmpty()) {
                append(q)
            } else {
                append("Tafadhali chambua na unipe muhtasari au maelezo kuhusu faili hili.")
            }
        }

        // With attachment "a.pdf" and an empty question, the list shows the fixed "analyse file"
        // label with the name, while the model gets the file block plus the fixed request text.
        val userMsgDisplay = if (currentAttachment != null && q.isNotEmpty()) q else if (currentAttachment != null) "Chambua faili: ${currentAttachment.name}" else q

        input.value = ""
        attachedFile.value = null // Сбрасываем прикрепленный файл после отправки

        messages.add(ChatMessage("user", userMsgDisplay, currentAttachment?.name))
        messages.add(ChatMessage("assistant", "", null))
        busy.value = true

        // Subscribers are never counted. Otherwise today's date is stored and the count becomes
        // today's count plus one; the displayed count is then read back from the limiter.
        if (!hasActiveSubscription.value) {
            context.getSharedPreferences("elimika_ai_usage", Context.MODE_PRIVATE).edit()
                .putString("usage_date", SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
                .putInt("usage_count", AiUsageLimiter.todayUsageCount(context) + 1)
                .apply()
            questionsUsedToday.value = AiUsageLimiter.todayUsageCount(context)
        }

        // withIndex runs before the filter so the indexes still match positions in messages. The
        // filter drops every empty message, including the pending assistant reply.
        val convMessages = messages
            .withIndex()
            .filter { it.value.text.isNotEmpty() }
            .map { (idx, m) ->
                // Подменяем полный контекст файла на только что добавленном сообщении пользователя
                // (последнее сообщение списка — пустой ответ ассистента, он отфильтрован)
                if (idx == messages.lastIndex - 1 && m.role == "user") m.role to fullPrompt else m.role to m.text
            }

        // Индекс последнего (пустого) assistant-сообщения
        val assistantIdx = messages.lastIndex

        // streamChat пишет chunks прямо в assistant message
        val onChunk: (String) -> Unit = { appendMessageText(messages, assistantIdx, it) }

        var done = false

        val freshGroqKey = SettingsState.apiKey.value
        val configKey    = AiSettings.configKey.value

        // The first attempt uses the user's key with the current model. done is set only if the
        // stream call returns without throwing.
        if (freshGroqKey.isNotBlank()) {
            runCatching {
                GroqChatStream(
                    messages = convMessages,
                    modelKey = currentModelInfo.modelKey,
                    apiKey = freshGroqKey,
                    onDelta = onChunk,
                )
                done = true
            }.onFailure {
                // Partial text already streamed is kept, followed by the error text.
                if (messages[assistantIdx].text.isNotEmpty()) onChunk(Localizer.translate("ai.error"))
            }
        }

        // Запасная модель, если выбранная не ответила
        if (!done && messages[assistantIdx].text.isEmpty() && freshGroqKey.isNotBlank()) {
            // This picks the first available model whose id differs from selectedModelId. Its
            // failure is swallowed, so the config-key attempt below can still run.
            AiModelCatalog.getAvailableAiModels()
                .firstOrNull { it.id != selectedModelId.value }
                ?.let { fallback ->
                    runCatching {
                        GroqChatStream(
                            messages = convMessages,
                            modelKey = fallback.modelKey,
                            apiKey = freshGroqKey,
                            onDelta = onChunk,
                        )
                        done = true
                    }
                }
        }

        // The last attempt uses the config key with the current model. If that key is blank, a
        // localized hint is written into the reply.
        if (!done && messages[assistantIdx].text.isEmpty()) {
            if (configKey.isBlank()) {
                onChunk(Localizer.translate("ai.configure"))
            } else {
                runCatching {
                    GroqChatStream(convMessages, currentModelInfo.modelKey, configKey, onChunk)
                    done = true
                }.onFailure {
                    onChunk(Localizer.translate("ai.error"))
                }
            }
        }

        // Busy is cleared only after every attempt has finished, whether it succeeded or not.
        busy.value = false

        if (messages.isEmpty()) return
        val firstUserText = messages.firstOrNull { it.role == "user" }?.text
        // The title is the first 48 characters of the first user message's displayed text. A
        // 60-character question is cut to 48, and a blank one gets the default title.
        val titleCandidate = firstUserText?.take(48)
        val autoTitle = if (!titleCandidate.isNullOrBlank()) titleCandidate else "Mazungumzo"

        val thread = ChatThread(
            id       = convId.value,
            title    = autoTitle,
            messages = ArrayList(messages.map { StoredChatMessage(role = it.role, text = it.text) }),
        )

        thread.updatedAt = System.currentTimeMillis()

        // An existing thread with the same id is replaced in place. Otherwise the new thread goes
        // to the front, and the sort below then orders all sessions newest first.
        val idx = ChatHistoryStore.chatSessions.indexOfFirst { it.id == thread.id }
        if (idx >= 0) ChatHistoryStore.chatSessions[idx] = thread
        else ChatHistoryStore.chatSessions.add(0, thread)

        if (ChatHistoryStore.chatSessions.size > 1) {
            ChatHistoryStore.chatSessions.sortWith(compareByDescending { it.updatedAt })
        }
        ChatHistoryStore.save()
    }
    companion object {
        // Дописываем chunk к тексту сообщения по индексу
        // (элемент SnapshotStateList заменяется его копией)
        private fun appendMessageText(
            list: SnapshotStateList<ChatMessage>,
            idx: Int,
            chunk: String,
        ) {
            val msg = list[idx]
            // The element is swapped for a new instance, so the snapshot list records a change on
            // every chunk.
            list[idx] = ChatMessage(msg.role, msg.text + chunk, msg.attachedFileName)
        }
    }
}
