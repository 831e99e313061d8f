package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * Click actions of the formulas and notebook lists, by kind: 5 selects a formula category, 6 a
 * formula (the value goes into the state in third), 7 reads a note aloud (context, note).
 */
class SelectEntryAction(val kind: Int, val second: Any?, val third: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            5, 6 -> (third as MutableState<Any?>).value = second
            else -> NoteReader.speak(second as Context, third as StudyNote)
        }
    }
}

/** Text-to-speech for notes: one engine, made on first use, speaking once it is ready. */
object NoteReader {
    private var tts: TextToSpeech? = null
    private var ready = false
    private var pending: String? = null

    fun speak(context: Context, note: StudyNote) {
        val text = note.title + ". " + note.content
        val engine = tts
        if (engine != null && ready) {
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, note.id)
            return
        }
        pending = text
        if (engine == null) {
            tts = TextToSpeech(context.applicationContext) { status ->
                ready = status == TextToSpeech.SUCCESS
                if (ready) {
                    tts?.language = Locale("sw")
                    pending?.let { tts?.speak(it, TextToSpeech.QUEUE_FLUSH, null, note.id) }
                    pending = null
                } else {
                    tts?.shutdown()
                    tts = null
                }
            }
        }
    }
}
