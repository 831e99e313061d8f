package unnamed

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for the AI tutor's chat completions server (OpenAI-style, as Groq serves it at
 * /openai/v1/chat/completions), which cannot be reached here. A plain stand-in: with a bearer key
 * it streams a reply built from the last user message it received, word by word as server-sent
 * "data:" chunks ending in [DONE] (the format GroqChatStream parses); without a key it answers 401. The app
 * reaches it when the setting `elimika_base` (SettingsState.baseUrl) holds its address.
 */
class AiServerStandIn(private val reply: (String) -> String = { question -> "Jibu la: $question" }) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.path != "/openai/v1/chat/completions") return MockResponse().setResponseCode(404)
        if (request.getHeader("Authorization").orEmpty().removePrefix("Bearer ").isBlank()) return MockResponse().setResponseCode(401)
        val messages = JSONObject(request.body.readUtf8()).getJSONArray("messages")
        val answer = reply(messages.getJSONObject(messages.length() - 1).getString("content"))
        // One chunk per word (with the space after it), as a server streams tokens.
        val chunks = answer.split(Regex("(?<=\\s)")).filter { it.isNotEmpty() }.joinToString("") { part ->
            "data: " + JSONObject().put("choices", JSONArray().put(JSONObject().put("delta", JSONObject().put("content", part)))) + "\n\n"
        }
        return MockResponse().setHeader("Content-Type", "text/event-stream").setBody(chunks + "data: [DONE]\n\n")
    }

    companion object {
        /** Starts a server on this machine that answers with the stand-in; the caller shuts it down. */
        fun start(reply: (String) -> String = { question -> "Jibu la: $question" }): MockWebServer =
            MockWebServer().apply { dispatcher = AiServerStandIn(reply); start() }
    }
}
