package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The app-wide settings and one-shot flags. StartupPrefsLoader fills the persisted ones from the
 * "elimika_prefs" file at start; the screens read them as Compose state and write the file
 * themselves when a setting changes.
 */
object SettingsState {
    /** Application context, set at start; null until then, so writers skip saving. */
    @JvmField
    var appContext: Context? = null

    /** Elimika server URL ("elimika_base"); blank means none is set. */
    val baseUrl: MutableState<String> = mutableStateOf("")

    /** The user's own Groq key ("groq_key"); blank means none is set. */
    val apiKey: MutableState<String> = mutableStateOf("")

    /** Id of the chosen AI model ("selected_ai_model"). */
    @JvmField
    val selectedAiModel: MutableState<String> = mutableStateOf("gpt120b")

    /** 0 follows the system, 1 is light, 2 is dark ("theme_mode"). */
    val themeMode: MutableState<Int> = mutableStateOf(0)

    val notificationsEnabled: MutableState<Boolean> = mutableStateOf(true)

    /** ARGB of the brand colour that the theme uses as primary ("accent_color"). */
    val accentColor: MutableState<Long> = mutableStateOf(0xFFF59E0B)

    val hasSeenOnboarding: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val hasAcceptedDisclaimer: MutableState<Boolean> = mutableStateOf(false)

    val overlayScreenEnabled: MutableState<Boolean> = mutableStateOf(false)

    /** A PDF to open once the app's navigation is up; cleared when opened. */
    var pendingPdfUrl: String? = null

    var pendingPdfTitle: String? = null

    /** Opens the AI tutor once the app's navigation is up; cleared when used. */
    var openAi: Boolean = false

    /** A question the AI screen sends when it opens; cleared when read. */
    var pendingQuestion: String? = null
}
