package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * AI settings beside the user's own key (SettingsState.apiKey): the app's configured Groq key,
 * which SendQuestionCoroutine tries last. Blank means none is configured.
 */
object AiSettings {
    val configKey: MutableState<String> = mutableStateOf("")
}
