package unnamed

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * A plain stand-in for the AI chat completions server (OpenAI-style, as Groq serves it at
 * /openai/v1/chat/completions), which cannot be reached here: with a bearer key it streams the
 * reply to the last user message as server-sent "data:" chunks ending in [DONE]; without a key it
 * answers 401.
 */
class AiServerStandIn(private val reply: (String) -> String) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.path != "/openai/v1/chat/completions") return MockResponse().setResponseCode(404)
        if (request.getHeader("Authorization").orEmpty().removePrefix("Bearer ").isBlank()) return MockResponse().setResponseCode(401)
        val messages = JSONObject(request.body.readUtf8()).getJSONArray("messages")
        val answer = reply(messages.getJSONObject(messages.length() - 1).getString("content"))
        val chunks = answer.chunked(8).joinToString("") { part ->
            "data: " + JSONObject().put("choices", JSONArray().put(JSONObject().put("delta", JSONObject().put("content", part)))) + "\n\n"
        }
        return MockResponse().setHeader("Content-Type", "text/event-stream").setBody(chunks + "data: [DONE]\n\n")
    }
}
