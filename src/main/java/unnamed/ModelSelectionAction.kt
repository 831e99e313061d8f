package unnamed

import android.content.Context
import android.os.Vibrator
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Click actions of three screens in one class. kind 0: a model card in the AI model sheet is
 * chosen; 1: the calculator's ENG key; 2: the calculator's AC key; 5: the notebook's delete
 * button. Each secondary constructor is one call shape and fixes its kind, except the notebook's,
 * which passes it.
 */
class ModelSelectionAction private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
) : () -> Unit {

    /** The AI model sheet: the model (an [AiModelCatalog.AiModelInfo]), the selection and the sheet's visibility. */
    constructor(model: Any?, context: Context, selectedModel: MutableState<String>, showSheet: MutableState<Boolean>) :
        this(0, model, context, selectedModel, showSheet, null, null)

    /** The calculator's ENG key. */
    constructor(
        shift: MutableState<*>,
        vibrator: Vibrator,
        expression: MutableState<String>,
        cursor: MutableState<String>,
        is9x9Mode: MutableState<Boolean>,
        result: MutableState<String>,
    ) : this(1, shift, vibrator, expression, cursor, is9x9Mode, result)

    /** The calculator's AC key. */
    constructor(
        vibrator: Vibrator,
        expression: MutableState<String>,
        cursor: MutableState<String>,
        result: MutableState<String>,
        is9x9Mode: MutableState<Boolean>,
        shift: MutableState<*>,
    ) : this(2, shift, vibrator, expression, cursor, is9x9Mode, result)

    /** The notebook's delete button. */
    constructor(scope: CoroutineScope, context: Context, note: StudyNote, noteToDelete: MutableState<StudyNote?>, kind: Int) :
        this(kind, scope, context, note, noteToDelete, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Stored and saved like the chat screen's model dropdown does it.
                val model = a as AiModelCatalog.AiModelInfo
                val context = b as Context
                (c as MutableState<String>).value = model.id
                SettingsState.selectedAiModel.value = model.id
                SettingsState.appContext?.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)
                    ?.edit()?.putString("selected_ai_model", model.id)?.apply()
                (d as MutableState<Boolean>).value = false
                Toast.makeText(context, "${model.name} umechaguliwa", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                vibrateTick(b as Vibrator)
                // c is the expression, d its cursor (an Int) and f the result shown.
                val result = f as MutableState<String>
                // SHIFT gives the imaginary unit, ALPHA the cotangent; otherwise ENG shows the
                // result with an exponent that is a multiple of three.
                when (shiftName(a)) {
                    "SHIFT" -> insertAtCursor(null, c as MutableState<String>, d as MutableState<Int>, a as MutableState<ShiftState>, "i")
                    "ALPHA" -> insertAtCursor(null, c as MutableState<String>, d as MutableState<Int>, a as MutableState<ShiftState>, "cot(")
                    else -> result.value.toDoubleOrNull()?.let { result.value = engineering(it) }
                }
                resetShift(a)
            }
            2 -> {
                vibrateTick(b as Vibrator)
                // AC clears the expression (c), puts its cursor (d) back to 0 and clears the
                // result (f); ALPHA (CLR ALL) also resets the mode.
                if (shiftName(a) == "ALPHA") (e as MutableState<Boolean>).value = false
                (f as MutableState<String>).value = ""
                (d as MutableState<Int>).value = 0
                (c as MutableState<String>).value = ""
                resetShift(a)
            }
            else -> {
                (a as CoroutineScope).launch {
                    DeleteNoteAction(b as Context, c as StudyNote, d as MutableState<StudyNote?>).invoke(this)
                }
            }
        }
    }

    private fun shiftName(state: Any?): String? = ((state as MutableState<*>).value as? Enum<*>)?.name

    /** A key press ends SHIFT/ALPHA: the shift state goes back to its NONE constant. */
    @Suppress("UNCHECKED_CAST")
    private fun resetShift(state: Any?) {
        val shift = state as MutableState<Any?>
        val current = shift.value as? Enum<*> ?: return
        current.declaringJavaClass.enumConstants?.firstOrNull { it.name == "NONE" }?.let { shift.value = it }
    }

    private fun engineering(value: Double): String {
        if (value == 0.0 || value.isNaN() || value.isInfinite()) return value.toString()
        var exponent = Math.floor(Math.log10(Math.abs(value))).toInt()
        exponent -= Math.floorMod(exponent, 3)
        val mantissa = value / Math.pow(10.0, exponent.toDouble())
        return String.format(Locale.US, "%.6g", mantissa).trimEnd('0').trimEnd('.') + "E" + exponent
    }
}
