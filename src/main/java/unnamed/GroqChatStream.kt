/*
 * Builds an OpenAI-style chat request with a fixed tutor system prompt followed by the caller's
 * turns, posts it with streaming on, and reads the server-sent event lines one by one. Each data
 * line's choices[0].delta.content goes to onDelta, except text inside think tags, which inThink
 * tracks across chunks. The call blocks its thread on execute and while reading, and it throws on
 * a non-success status or a missing body.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// Streams a Groq chat completion, passing each content delta to onDelta.
suspend fun GroqChatStream(
    messages: List<Pair<String, String>>,
    modelKey: String,
    apiKey: String,
    onDelta: (String) -> Unit
) {
    val arr = JSONArray()
    arr.put(JSONObject().put("role", "system").put("content",
        "You are Msaidizi wa Elimika — a patient, precise tutor for Tanzanian primary and " +
        "secondary students (NECTA curriculum: Darasa 1-7, Form 1-6). Detect the student's " +
        "language and reply in the SAME language (Kiswahili sanifu or clear English), never mixing. " +
        "For maths, show step-by-step working and bold the final answer (e.g. **Jibu: x = 2**). " +
        "For science, define terms and give real-life examples. For essays, use utangulizi, hoja " +
        "kuu, hitimisho. Respect NECTA exam format and marks. Be honest if unsure. Use markdown. " +
        "No LaTeX unless asked."))
    // Each pair is (role, content), appended in order after the system message.
    for ((role, content) in messages) arr.put(JSONObject().put("role", role).put("content", content))

    val body = JSONObject()
        .put("model", modelKey)
        .put("messages", arr)
        .put("temperature", 0.4)
        .put("max_tokens", 2048)
        .put("stream", true)
        .toString()

    val request = Request.Builder()
        // The Elimika server (setting "elimika_base"), when one is set, takes the tutor's requests.
        .url(SettingsState.baseUrl.value.ifBlank { "https://api.groq.com" } + "/openai/v1/chat/completions")
        .addHeader("Authorization", "Bearer $apiKey")
        .addHeader("Content-Type", "application/json")
        .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()

    val client = AiModelCatalog.getHttpClient()

    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            // Only the first 200 characters of the error body go into the message.
            throw RuntimeException("Groq ${response.code}: ${response.body?.string()?.take(200) ?: ""}")
        }
        val source = response.body?.source() ?: throw RuntimeException("empty body")
        var inThink = false
        while (true) {
            // A null line means the stream ended without a [DONE] marker.
            val line = source.readUtf8Line() ?: break
            // Lines that are not data lines, such as the blank lines between events, are skipped.
            if (!line.trim().startsWith("data:")) continue
            // substring(5) drops the five-character data: prefix.
            val data = line.trim().substring(5).trim()
            if (data == "[DONE]") break
            // A malformed chunk or an exception thrown from onDelta is caught, so one bad chunk
            // does not end the stream.
            try {
                // A missing choices or delta skips the line through continue, and a missing
                // content key gives an empty string, which the next check skips.
                val delta = JSONObject(data).optJSONArray("choices")?.optJSONObject(0)
                    ?.optJSONObject("delta")?.optString("content") ?: continue
                var text = delta
                if (text.isEmpty()) continue
                // Reasoning between <think> and </think> is not passed on
                if (text.contains("<think>")) { inThink = true; text = text.substringAfter("<think>") }
                // For example, the chunk <think>x</think>Hi yields Hi, and any text before <think>
                // in that chunk is dropped.
                if (inThink) {
                    if (text.contains("</think>")) { inThink = false; text = text.substringAfter("</think>") }
                    else text = ""
                }
                if (text.isNotEmpty()) onDelta(text)
            } catch (e: Throwable) {
                // a chunk that fails is skipped
            }
        }
    }
}
