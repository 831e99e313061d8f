/*
 * Builds the scientific calculator screen and owns all of its state. Expression, cursor, result,
 * last answer, shift, angle unit, variables and history are each remembered once here and passed
 * by reference to the keypad (CalculatorContent2), the dialogs and the picture callback, so a key
 * press, a picked constant and a recognised equation all edit the same expression and cursor. A
 * dialog is composed only while its visibility flag is true, and each one sets its own flag back
 * to false on dismiss. The two file annotations place these top-level functions in the
 * CalculatorScreenKt facade class, which other files with the same annotations join.
 */
@file:JvmName("CalculatorScreenKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Vibrator
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Constants of the CONST list (SHIFT 7): name, value typed into the expression, unit. */
private val CONSTANTS = listOf(
    Triple("Speed of light (c)", "299792458", "m/s"),
    Triple("Gravity (g)", "9.80665", "m/s²"),
    Triple("Avogadro (Nₐ)", "6.02214076×10^23", "1/mol"),
    Triple("Planck (h)", "6.62607015×10^-34", "J·s"),
    Triple("Elementary charge (e)", "1.602176634×10^-19", "C"),
    Triple("Gas constant (R)", "8.314462618", "J/(mol·K)")
)

/** Reference cards of the side panel (MODE): a value tapped is typed into the expression. */
private val REFERENCE_CARDS = linkedMapOf<String, Number>(
    "π" to Math.PI, "e" to Math.E, "√2" to Math.sqrt(2.0), "ln 2" to Math.log(2.0), "φ (golden ratio)" to (1 + Math.sqrt(5.0)) / 2
)

/**
 * The scientific calculator screen: the keypad and display (CalculatorContent2) under the top
 * bar, and its sheets as dialogs: history (HIST), unit converter (SHIFT 8 / MORE), constants
 * (SHIFT 7), reference cards (MODE / menu), angle setup (settings) and the photographed equation
 * (SCAN).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalculatorScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Fetched once and kept across recompositions; the same Vibrator goes to the keypad, the
    // picture callback and each dialog that takes one.
    val vibrator = remember { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    val angleUnit = remember { mutableStateOf(AngleUnit.DEG) }
    val variables = remember { mutableStateMapOf<String, Double>() }
    val shift = remember { mutableStateOf(ShiftState.NONE) }
    // Starts at 0 to match the empty expression; insertAtCursor and the history, converter and
    // constants dialogs all receive both states.
    val cursor = remember { mutableStateOf(0) }
    val expression = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    // Null until an answer is stored; the converter falls back to 1.0 while it is null.
    val answer = remember { mutableStateOf<Double?>(null) }
    val scientific = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val history = remember { mutableStateListOf<CalculationRecord>() }
    // The keypad receives all six dialog flags.
    val cardsVisible = remember { mutableStateOf(false) }
    val settingsVisible = remember { mutableStateOf(false) }
    val converterVisible = remember { mutableStateOf(false) }
    val scannerVisible = remember { mutableStateOf(false) }
    val historyVisible = remember { mutableStateOf(false) }
    val constantsVisible = remember { mutableStateOf(false) }
    val storeMode = remember { mutableStateOf(false) }

    // The photographed equation: the picture goes to CalculatorCallback (kind 0), which starts
    // text recognition.
    val scanning = remember { mutableStateOf(false) }
    // Null while there is no message; it is set here when a chosen gallery file cannot be decoded,
    // and it is passed to the scanner dialog's body.
    val scanMessage = remember { mutableStateOf<String?>(null) }
    // Created once, since remember has no keys. Every state it captures is itself remembered for
    // the screen's life, so both launchers call one object that keeps seeing the current states.
    val onPicture = remember { CalculatorCallback(scanning, scanMessage, expression, cursor, scannerVisible, variables, history, vibrator, result, answer, angleUnit, error, scientific, shift, 0) }
    // The camera contract returns a small preview Bitmap, or null when the user backs out; either
    // result goes straight to the callback.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { onPicture.invoke(it) }
    // Opening and decoding run inside runCatching, so an unreadable file or a failed decode
    // becomes null instead of an exception, and use closes the stream in both cases.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
        // Only a picked file that failed to decode sets the message. A cancelled pick (null uri)
        // still reaches the callback with null, the same as a cancelled camera.
        if (uri != null && bitmap == null) scanMessage.value = "Imeshindwa kufungua picha." else onPicture.invoke(bitmap)
    }

    Scaffold(
        topBar = { TopAppBar(title = { HomeTitleRow() }, navigationIcon = CalculatorIconButton(onBack) as @Composable () -> Unit) }
    ) { padding ->
        CalculatorContent2(
            padding, 0xFF263238, 0xFFB8C5A6, vibrator, angleUnit, variables, shift,
            cursor as MutableState<String>, expression, 0xFF1B3A1B, result,
            cardsVisible, settingsVisible, converterVisible, scannerVisible, historyVisible,
            0xFF5D4037, 0xFF4527A0, 0xFF00695C, 0xFF455A64,
            answer as MutableState<Boolean>, scientific, history as SnapshotStateList<String>, error, storeMode,
            0xFF37474F, 0xFFC62828, constantsVisible
        )
    }

    if (historyVisible.value) {
        AlertDialog(
            onDismissRequest = { historyVisible.value = false },
            confirmButton = CalculatorTextButton(historyVisible) as @Composable () -> Unit,
            title = { Text("Historia / History") },
            text = { CalculatorHistory(history, expression, cursor, result, historyVisible) }
        )
    }
    if (converterVisible.value) {
        // Remembered inside the if, so it is forgotten when the dialog closes, and each opening
        // starts on Length.
        val category = remember { mutableStateOf("Length") }
        // The converter starts from the last answer, or from 1.0 when there is none; for example,
        // an answer of 2.5 opens the converter on 2.5.
        AlertDialog(
            onDismissRequest = { converterVisible.value = false },
            confirmButton = CalculatorButtonContent(converterVisible) as @Composable () -> Unit,
            title = { Text("Kibadilisha Vipimo / Converter") },
            text = { CalculatorContent(answer.value ?: 1.0, vibrator, category, expression, cursor, storeMode, converterVisible) }
        )
    }
    if (constantsVisible.value) {
        // CalculatorList builds the list from CONSTANTS and is invoked in place; it also receives
        // shift and the constants flag.
        AlertDialog(
            onDismissRequest = { constantsVisible.value = false },
            confirmButton = CalculatorButtonContent(constantsVisible) as @Composable () -> Unit,
            title = { Text("Vipimo Maalum / Constants") },
            text = { CalculatorList(CONSTANTS, vibrator, expression, cursor, shift, constantsVisible).invoke() }
        )
    }
    if (cardsVisible.value) {
        // A state copy of REFERENCE_CARDS, so changes made by the card list never touch the shared
        // constant. Like the other card states, it is rebuilt each time the dialog opens.
        val cards = remember { mutableStateMapOf<String, Number>().apply { putAll(REFERENCE_CARDS) } }
        val picked = remember { mutableStateOf<String?>(null) }
        val cardGame = remember { mutableStateOf(false) }
        val cardScore = remember { mutableStateOf(0) }
        val cardKeys = remember { mutableStateOf(emptyList<String>()) }
        // A card picked outside the card game is typed into the expression.
        LaunchedEffect(picked.value) {
            // The effect restarts whenever picked changes. When the card game is off, a pick
            // inserts the card's number as text (for example, "π" inserts 3.141592653589793) and
            // then closes the dialog.
            val key = picked.value
            if (key != null && !cardGame.value) {
                insertAtCursor(vibrator, expression, cursor, shift, cards[key].toString())
                // Clearing the pick lets the same card be picked again later, because the effect
                // only reruns when the key changes.
                picked.value = null
                cardsVisible.value = false
            }
        }
        AlertDialog(
            onDismissRequest = { cardsVisible.value = false },
            confirmButton = CalculatorButtonContent(cardsVisible) as @Composable () -> Unit,
            title = { Text("Marejeo / Reference") },
            text = { CalculatorCardList(cards, vibrator, picked, cardGame, cardScore, cardKeys, Color(0xFF00695C)) }
        )
    }
    if (settingsVisible.value) {
        // Settings has no title; its only content changes the angle unit that the keypad also
        // uses.
        AlertDialog(
            onDismissRequest = { settingsVisible.value = false },
            confirmButton = CalculatorTextButton(settingsVisible) as @Composable () -> Unit,
            text = { AngleUnitSelector(angleUnit) }
        )
    }
    // Everything remembered in this block resets when the dialog closes. scanning and scanMessage
    // live at screen level instead, because the picture callback, created once, captures them.
    if (scannerVisible.value) {
        val picture = remember { mutableStateOf<Bitmap?>(null) }
        val steps = remember { mutableStateMapOf<Int, CalcHistoryEntry>() }
        val stepList = remember { mutableStateListOf<CalcHistoryEntry>() }
        val processing = remember { mutableStateOf(false) }
        val solution = remember { mutableStateOf<String?>(null) }
        val progress = remember { mutableStateOf(0.0) }
        val solvedExpression = remember { mutableStateOf<String?>(null) }
        val pickerVisible = remember { mutableStateOf(false) }
        val pickerRequest = remember { mutableStateOf<String?>(null) }
        // The camera launcher takes no input, hence null, and the gallery picker is limited to
        // image MIME types.
        AlertDialog(
            onDismissRequest = { scannerVisible.value = false },
            confirmButton = CalculatorTextButton(scannerVisible) as @Composable () -> Unit,
            title = { Text("Tatua kwa Picha") },
            text = {
                CalculatorScreenBody(
                    scanning, scanMessage, { camera.launch(null) }, { gallery.launch("image/*") }, vibrator,
                    expression as MutableState<String?>, scannerVisible, picture, steps, stepList, processing, solution,
                    progress, solvedExpression, pickerVisible, pickerRequest
                )
            }
        )
    }
}
