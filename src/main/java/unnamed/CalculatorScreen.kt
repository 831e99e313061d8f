@file:JvmName("CalculatorScreenKt")
@file:JvmMultifileClass

package unnamed

import android.graphics.Bitmap
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

// Helpers of the scientific calculator screen, shared by its key handlers.

/** Short haptic tick for a key press; no-op without a vibrator. */
fun vibrateTick(vibrator: Vibrator?) {
    vibrator?.vibrate(20L)
}

/** Current value of an Int state (the cursor). */
fun readInt(state: MutableState<Int>): Int = state.value

fun setIntState(value: Int, state: MutableState<Int>) {
    state.value = value
}

fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Solving a photographed equation: the picture goes to ML Kit text recognition; the recognised
 * text is cleaned and evaluated by CalculatorCallback (kind 1), a failure is shown in the error
 * state. The states are CalculatorCallback's, in its order.
 */
fun startOcrRecognition(
    isScanning: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    expression: MutableState<String>,
    cursor: MutableState<Int>,
    scannerVisible: MutableState<Boolean>,
    variables: SnapshotStateMap<String, Double>,
    history: SnapshotStateList<CalculationRecord>,
    vibrator: Vibrator?,
    result: MutableState<String>,
    answer: MutableState<Double?>,
    angleUnit: MutableState<AngleUnit>,
    error: MutableState<String>,
    scientific: MutableState<Boolean>,
    shift: MutableState<ShiftState>,
    bitmap: Bitmap
) {
    isScanning.value = true
    errorMessage.value = null
    val onText = CalculatorCallback(isScanning, errorMessage, expression, cursor, scannerVisible, variables, history, vibrator, result, answer, angleUnit, error, scientific, shift, 1)
    TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        .process(InputImage.fromBitmap(bitmap, 0))
        .addOnSuccessListener { text -> onText.invoke(text) }
        .addOnFailureListener { e ->
            isScanning.value = false
            errorMessage.value = "Imeshindwa kusoma picha: " + e.message
        }
}

/**
 * Inserts token into the expression at the cursor (clamped into the text), moves the cursor past
 * it and ends a SHIFT/ALPHA press.
 */
fun insertAtCursor(
    vibrator: Vibrator?,
    expression: MutableState<String>,
    cursor: MutableState<Int>,
    shift: MutableState<ShiftState>,
    token: String
) {
    vibrateTick(vibrator)
    val text = expression.value
    val at = cursor.value.coerceIn(0, text.length)
    expression.value = text.substring(0, at) + token + text.substring(at)
    cursor.value = at + token.length
    shift.value = ShiftState.NONE
}

/**
 * The 2nd key: switches the result between plain and scientific notation and shows the last
 * answer again in the chosen form.
 */
fun handleSpecialKey(
    vibrator: Vibrator?,
    answer: MutableState<Double?>,
    scientific: MutableState<Boolean>,
    result: MutableState<String>
) {
    scientific.value = !scientific.value
    val value = answer.value
    if (value != null) {
        result.value = formatResult(value, scientific.value)
    }
}

/**
 * Evaluates the expression: keypad symbols, constants, Ans and the stored variables are turned
 * into ExpressionParser's syntax and trigonometry follows the angle unit. A result is shown, kept
 * as the answer and added to the history; a failure shows "Math ERROR" and its reason.
 */
fun calculate(
    variables: SnapshotStateMap<String, Double>,
    history: SnapshotStateList<CalculationRecord>,
    vibrator: Vibrator?,
    expression: MutableState<String>,
    result: MutableState<String>,
    answer: MutableState<Double?>,
    angleUnit: MutableState<AngleUnit>,
    error: MutableState<String>,
    scientific: MutableState<Boolean>,
    shift: MutableState<ShiftState>
) {
    vibrateTick(vibrator)
    shift.value = ShiftState.NONE
    val typed = expression.value
    if (typed.isBlank()) return
    try {
        val value = ExpressionParser(toParserSyntax(typed, variables, answer.value, angleUnit.value)).parseE1()
        val shown = formatResult(value, scientific.value)
        result.value = shown
        answer.value = value
        error.value = ""
        history.add(CalculationRecord(typed, shown, System.currentTimeMillis()))
    } catch (e: RuntimeException) {
        result.value = "Math ERROR"
        error.value = e.message ?: "Math ERROR"
    }
}

/** Whole numbers without ".0"; scientific form on request. */
private fun formatResult(value: Double, scientific: Boolean): String = when {
    scientific -> "%.6E".format(value)
    value == Math.rint(value) && Math.abs(value) < 1e15 -> value.toLong().toString()
    else -> value.toString()
}

/** Keypad tokens and their ExpressionParser spelling. */
private val KEY_TOKENS = listOf(
    "×10^" to "*10^", "×" to "*", "÷" to "/", " mod " to "%",
    "³√(" to "cbrt(", "√(" to "sqrt(", "log₁₀(" to "log10(",
    "sin⁻¹(" to "asin(", "cos⁻¹(" to "acos(", "tan⁻¹(" to "atan(",
    "π" to "(" + Math.PI + ")"
)

private fun toParserSyntax(typed: String, variables: Map<String, Double>, ans: Double?, unit: AngleUnit): String {
    var text = typed
    for ((key, parser) in KEY_TOKENS) text = text.replace(key, parser)
    text = text.replace("Ans", "(" + (ans ?: 0.0) + ")")
    // Single capital letters (A, B, M, X...) and a lone "e" are values; "1.5e3" stays a number.
    text = Regex("(?<![A-Za-z0-9.])([A-Z]|e)(?![A-Za-z(])").replace(text) { m ->
        val name = m.value
        "(" + (if (name == "e") Math.E else variables[name] ?: 0.0) + ")"
    }
    if (unit == AngleUnit.DEG) return text
    // ExpressionParser works in degrees: convert trig arguments to degrees and inverse results back.
    val toDegrees = if (unit == AngleUnit.RAD) 180.0 / Math.PI else 0.9
    for (name in listOf("sin(", "cos(", "tan(")) text = wrapCalls(text, name, "$name$toDegrees*(", "))")
    for (name in listOf("asin(", "acos(", "atan(")) text = wrapCalls(text, name, "(1/$toDegrees*$name(", ")))")
    return text
}

/** Rewrites each name(...) call (not part of a longer name) as open + argument + close. */
private fun wrapCalls(text: String, name: String, open: String, close: String): String {
    val out = StringBuilder()
    var i = 0
    while (i < text.length) {
        val isCall = text.startsWith(name, i) && (i == 0 || !text[i - 1].isLetter())
        if (!isCall) {
            out.append(text[i++])
            continue
        }
        var depth = 1
        var j = i + name.length
        while (j < text.length && depth > 0) {
            if (text[j] == '(') depth++ else if (text[j] == ')') depth--
            if (depth > 0) j++
        }
        val argument = text.substring(i + name.length, minOf(j, text.length))
        out.append(open).append(wrapCalls(argument, name, open, close)).append(close)
        i = minOf(j + 1, text.length)
    }
    return out.toString()
}

/** Small status badge on the calculator's LCD (NORM, MATH, angle unit, S/A/M). */
@Composable
fun lcdStatusBadgeOn(label: String, color: Color = Color(0xFF37474F), onClick: (() -> Unit)? = null) {
    val base = Modifier.clip(RoundedCornerShape(3.dp))
    Text(
        text = label,
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 3.dp),
        color = color,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold
    )
}
