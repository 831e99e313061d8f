package unnamed

import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

// The keypad's pieces that CalculatorContent2 calls: the key, the display, and the key actions
// that no handler of the first commit covers.

/**
 * One key of the Casio-style keypad: the SHIFT function (gold) and the ALPHA function (purple)
 * above the key, the label on it.
 */
@Composable
fun casioButtonNoFlags(
    label: String,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    superscriptText: String? = null,
    bgColor: Color = Color(0xFF37474F),
    textColor: Color = Color.White,
    fontSize: TextUnit = 13.sp,
    onClick: Function0<*>
) {
    Column(modifier.clickable { onClick() }, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth().height(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(subtext ?: "", color = Color(0xFFFFD54F), fontSize = 7.sp, maxLines = 1)
            Text(superscriptText ?: "", color = Color(0xFFB39DDB), fontSize = 7.sp, maxLines = 1)
        }
        Box(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(bgColor).padding(vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(label, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}

/** The display card's content: CalculatorPanel over the angle unit, memory, shift, cursor, expression and result. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.CalcPanelContent(
    vibrator: Vibrator,
    angleUnit: MutableState<out Enum<*>>,
    variables: SnapshotStateMap<String, Double>,
    shift: MutableState<ShiftState>,
    cursor: MutableState<*>,
    expression: MutableState<String>,
    lcdColor: Long,
    result: MutableState<String>
) {
    CalculatorPanel(vibrator, angleUnit as MutableState<AngleUnit>, variables, shift, cursor as MutableState<Int>, expression, Color(lcdColor), result).invoke(this)
}

/**
 * Keys of the top row. kind 0: MODE opens the side panel; 1: the angle-unit chip steps
 * DEG → RAD → GRAD; 2: SHIFT and 3: ALPHA switch their mode on or off; 4: ◄ moves the cursor left.
 */
class ClickHandler(private val vibrator: Vibrator?, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        vibrateTick(vibrator)
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = true
            1 -> {
                val unit = state as MutableState<AngleUnit>
                unit.value = AngleUnit.values()[(unit.value.ordinal + 1) % AngleUnit.values().size]
            }
            2, 3 -> {
                val mode = if (kind == 2) ShiftState.SHIFT else ShiftState.ALPHA
                val shift = state as MutableState<ShiftState>
                shift.value = if (shift.value == mode) ShiftState.NONE else mode
            }
            else -> {
                val cursor = state as MutableState<Int>
                cursor.value = maxOf(0, cursor.value - 1)
            }
        }
    }
}

/**
 * ▲ (kind 0) and ▼ (kind 1): steps through the history. The entry shown now is found by its
 * expression; ▲ from a new expression recalls the latest entry.
 */
class UpDownAction(
    private val history: SnapshotStateList<*>,
    private val vibrator: Vibrator?,
    private val expression: MutableState<String>,
    private val cursor: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        vibrateTick(vibrator)
        val records = history.filterIsInstance<CalculationRecord>()
        if (records.isEmpty()) return
        val at = records.indexOfLast { it.expression == expression.value }
        val next = when {
            at < 0 -> if (kind == 0) records.size - 1 else return
            kind == 0 -> maxOf(0, at - 1)
            else -> if (at + 1 < records.size) at + 1 else return
        }
        expression.value = records[next].expression
        (cursor as MutableState<Int>).value = expression.value.length
    }
}

/** The = key: evaluates the expression (calculate) with the screen's states in its order. */
class EqualsKeyAction(
    private val variables: SnapshotStateMap<String, Double>,
    private val history: SnapshotStateList<*>,
    private val vibrator: Vibrator?,
    private val expression: MutableState<String>,
    private val result: MutableState<String>,
    private val answer: MutableState<*>,
    private val angleUnit: MutableState<*>,
    private val error: MutableState<String>,
    private val scientific: MutableState<*>,
    private val shift: MutableState<ShiftState>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        calculate(
            variables, history as SnapshotStateList<CalculationRecord>, vibrator, expression, result,
            answer as MutableState<Double?>, angleUnit as MutableState<AngleUnit>, error, scientific as MutableState<Boolean>, shift
        )
    }
}

/**
 * The x/y key (kind 0; states: shift, vibrator, answer, scientific, result, expression, cursor)
 * types a fraction bar, or ÷ with ALPHA; the S⇔D key (kind 1; states: shift, vibrator,
 * expression, cursor, answer, scientific, result) shows the last answer as a fraction, and again
 * as a decimal.
 */
class FractionKeyAction(
    private val shift: MutableState<ShiftState>,
    private val vibrator: Vibrator?,
    private val a: MutableState<*>,
    private val b: MutableState<*>,
    private val c: MutableState<*>,
    private val d: MutableState<*>,
    private val e: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            val token = if (shift.value == ShiftState.ALPHA) "÷" else "/"
            insertAtCursor(vibrator, d as MutableState<String>, e as MutableState<Int>, shift, token)
            return
        }
        vibrateTick(vibrator)
        shift.value = ShiftState.NONE
        val value = (c.value as? Double) ?: return
        val result = e as MutableState<String>
        result.value = if (result.value.contains('/')) formatDecimal(value) else toFraction(value)
    }

    private fun formatDecimal(value: Double) = if (value == Math.rint(value)) value.toLong().toString() else value.toString()

    /** The nearest fraction with a denominator up to 10000 (continued fractions), e.g. 0.75 → 3/4. */
    private fun toFraction(value: Double): String {
        var h0 = 0L; var h1 = 1L; var k0 = 1L; var k1 = 0L
        var x = abs(value)
        while (true) {
            val a = Math.floor(x).toLong()
            val h2 = a * h1 + h0
            val k2 = a * k1 + k0
            if (k2 > 10000) break
            h0 = h1; h1 = h2; k0 = k1; k1 = k2
            if (abs(abs(value) - h1.toDouble() / k1) < 1e-12 || x - a < 1e-12) break
            x = 1 / (x - a)
        }
        val sign = if (value < 0) "-" else ""
        return if (k1 == 1L) sign + h1 else "$sign$h1/$k1"
    }
}

/** One photographed-equation step kept by the scan section: what was read and what it gave. */
data class CalcHistoryEntry(val expression: String, val result: String)

/**
 * A tap on a reference card. In the card game the right card (the one asked for) scores a point
 * and the next key is asked, until the shuffled keys run out; otherwise the card is picked.
 */
fun handleLookupClick(
    cardKey: String,
    gameMode: MutableState<Boolean>,
    shuffledKeys: MutableState<List<String>>,
    currentCardKey: MutableState<String?>,
    haptic: Vibrator?,
    counter: MutableState<Int>
) {
    vibrateTick(haptic)
    if (!gameMode.value) {
        currentCardKey.value = cardKey
        return
    }
    if (cardKey == currentCardKey.value) counter.value++
    val rest = shuffledKeys.value
    if (rest.isEmpty()) {
        gameMode.value = false
        currentCardKey.value = null
    } else {
        currentCardKey.value = rest.first()
        shuffledKeys.value = rest.drop(1)
    }
}

/** A reference card's body: its name and value. */
@Composable
fun CalculatorCardContent(cardKey: String, unitColor: Color, value: Double) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(cardKey, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        Text(value.toString(), color = unitColor, fontFamily = FontFamily.Monospace)
    }
}

/** Close labels of the calculator's dialogs. */
object CalculatorLambdas {
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text(if (Localizer.getLanguage() == "sw") "Funga" else "Close") }
}

object ComposableLambdaCatalog {
    @JvmField
    val calculatorButtonLabel: @Composable RowScope.() -> Unit = { Text(if (Localizer.getLanguage() == "sw") "Sawa" else "OK") }
}

/** Closing actions of the calculator's dialogs. 18: the dialog's flag goes false. */
class StateClickHandler(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> (state as MutableState<Boolean>).value = false
        }
    }
}
