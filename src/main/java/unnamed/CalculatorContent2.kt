/*
 * Lays out a calculator screen in Jetpack Compose: a caption strip, a display card, a band of tool
 * chips, and a nine-row keypad that takes all remaining height. The composable keeps no state of
 * its own. Every MutableState, list and map comes from the caller and is passed on, partly to
 * CalcPanelContent and partly to the handler objects built for each key. Because they all get the
 * same holders, what one key's handler writes is what the panel and the other handlers are given.
 * The click lambdas written directly here only ever set the sheet, scanner and sidebar flags to
 * true.
 */
package unnamed

import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colors arrive as Long values and are wrapped with Color(Long), which reads them as 0xAARRGGBB;
 * for example 0xFF2E7D32 is fully opaque because the top byte is FF. No remember call appears
 * here, so every handler object and lambda is built anew on each recomposition from whatever
 * holders the caller passes in.
 */
@Composable
fun CalculatorContent2(
    padding: PaddingValues,
    bgColor: Long,
    panelBg: Long,
    vibrator: Vibrator,
    currentMode: MutableState<out Enum<*>>,
    variables: SnapshotStateMap<String, Double>,
    magState: MutableState<ShiftState>,
    cursorState: MutableState<String>,
    expressionState: MutableState<String>,
    greenText: Long,
    resultDisplay: MutableState<String>,
    sidebarVisible: MutableState<Boolean>,
    settingsSheetVisible: MutableState<Boolean>,
    toolsSheetVisible: MutableState<Boolean>,
    scannerVisible: MutableState<Boolean>,
    historySheetVisible: MutableState<Boolean>,
    shiftOnColor: Long,
    alphaOnColor: Long,
    btnTeal: Long,
    btnFunction: Long,
    is9x9Mode: MutableState<Boolean>,
    isHighContrast: MutableState<Boolean>,
    historyList: SnapshotStateList<String>,
    evaluationState: MutableState<String>,
    isStoreMode: MutableState<Boolean>,
    btnNumbers: Long,
    btnClear: Long,
    isBasicMode: MutableState<Boolean>
) {
    // magLevel is the same holder as magState, not a copy. Reading magLevel.value during
    // composition registers the read, so a change of shift state recomposes this function and
    // recolors the SHIFT and ALPHA keys.
    val magLevel = magState
    // Modifier order matters here: the caller's padding is applied before background, so those
    // insets stay unpainted, and the second padding sits inside the painted area.
    Column(modifier = Modifier.fillMaxSize().padding(padding).background(Color(bgColor)).padding(horizontal = 10.dp, vertical = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Top strip
        Row(modifier = Modifier.fillMaxWidth().height(26.dp).padding(horizontal = 4.dp, vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Left: label
            Text("NATURAL-V.P.A.M.", color = Color(0xFF78909C), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily.SansSerif, letterSpacing = 0.8.sp)

            // Center: decorative band with its caption
            Box(modifier = Modifier.width(110.dp).height(18.dp).clip(RoundedCornerShape(3.dp)).background(Brush.horizontalGradient(listOf(Color(0xFF1E262B), Color(0xFF12171B), Color(0xFF1E262B)))).border(1.dp, Color(0xFF37474F), RoundedCornerShape(3.dp)), contentAlignment = Alignment.Center) {
                // Four 1 dp vertical lines are spaced evenly across the band, inset 4 dp on each
                // side. Box stacks its children in order, so the caption declared after this row
                // paints over the lines.
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) { repeat(4) { Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(Color(0xFF455A64))) } }

                // An alpha of 0.8 lets the band's gradient show faintly through the caption.
                Text("TWO WAY POWER", color = Color(0xFF90A4AE).copy(alpha = 0.8f), fontSize = 7.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(4.dp))

        // Display panel
        Card(modifier = Modifier.fillMaxWidth().height(132.dp).shadow(6.dp, RoundedCornerShape(10.dp)).border(2.dp, Color(0xFF2E3440), RoundedCornerShape(10.dp)), shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = Color(panelBg))) {
            // The panel gets the same holder objects that the keypad handlers below receive, so
            // both sides work on one expression, cursor, shift state and result. greenText is a
            // Long color, like the other color parameters.
            CalcPanelContent(vibrator, currentMode, variables, magState, cursorState, expressionState, greenText, resultDisplay)
        }
        Spacer(Modifier.height(4.dp))

        // Tool band
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp, vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The left cluster spaces its items 5 dp apart and the right cluster 8 dp;
            // SpaceBetween on the outer row pushes the two clusters to opposite edges.
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                // This only sets the flag. Nothing in this composable assigns sidebarVisible false
                // directly, though the MODE key passes this same holder to ClickHandler.
                Icon(Icons.Default.Menu, "Menu", Modifier.size(20.dp).clickable { sidebarVisible.value = true }, Color(0xFF90A4AE))
                // The PRO badge has no clickable modifier, so taps on it do nothing.
                Box(Modifier.clip(RoundedCornerShape(10.dp)).background(Color(0xFF5E35B1)).padding(horizontal = 6.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) { Row(verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Default.Diamond, null, Modifier.size(12.dp), Color.White); Spacer(Modifier.width(2.dp)); Text("PRO", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Black) } }
                // The keypad passes its handler objects as onClick directly. Here a new
                // CalcKeyAction with code 0 is built on every tap and invoked at once; the
                // trailing () needs that result to be callable with no arguments.
                Text(text = "Σ", modifier = Modifier.padding(horizontal = 2.dp).clickable { CalcKeyAction(vibrator, expressionState, cursorState, magState, 0)() }, color = Color(0xFFB0BEC5), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Sets settingsSheetVisible to true.
                Icon(Icons.Default.Settings, "Settings", Modifier.size(18.dp).clickable { settingsSheetVisible.value = true }, Color(0xFF90A4AE))
                // The chip shows currentMode.value.name, the declared name of the current enum
                // constant, and reading it recomposes the chip when the mode changes. Because clip
                // comes before border and clickable, the ripple stays inside the rounded corners.
                // Padding comes last, so the touch area includes the padding.
                Box(modifier = Modifier.clip(RoundedCornerShape(4.dp)).border(1.dp, Color(0xFF546E7A), RoundedCornerShape(4.dp)).clickable(onClick = ClickHandler(vibrator, currentMode, 1)).padding(horizontal = 6.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) { Text(text = currentMode.value.name, color = Color(0xFFECEFF1), fontSize = 10.sp, fontWeight = FontWeight.Bold) }
                // MORE sets the same toolsSheetVisible flag that the 8 key's CalculatorKeyHandler
                // is given.
                Box(Modifier.clip(RoundedCornerShape(4.dp)).background(Color(0xFF37474F)).clickable { toolsSheetVisible.value = true }.padding(horizontal = 6.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) { Text("MORE", color = Color(0xFF80CBC4), fontSize = 10.sp, fontWeight = FontWeight.Bold) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // clickable comes before padding, so the padded area around the icon and label
                // also responds to taps.
                Row(Modifier.clip(RoundedCornerShape(4.dp)).background(Color(0xFF263238)).clickable { scannerVisible.value = true }.padding(horizontal = 6.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Default.PhotoCamera, "Scan", Modifier.size(15.dp), Color(0xFF80CBC4)); Spacer(Modifier.width(3.dp)); Text("SCAN", color = Color(0xFF80CBC4), fontSize = 10.sp, fontWeight = FontWeight.Bold) }
                // Same layout as SCAN without a background, and it sets historySheetVisible
                // instead.
                Row(Modifier.clip(RoundedCornerShape(4.dp)).clickable { historySheetVisible.value = true }.padding(horizontal = 4.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Default.History, "History", Modifier.size(15.dp), Color(0xFF90A4AE)); Spacer(Modifier.width(2.dp)); Text("HIST", color = Color(0xFF90A4AE), fontSize = 10.sp, fontWeight = FontWeight.Bold) }
            }
        }
        Spacer(Modifier.height(2.dp))

        // Keypad, filling the remaining height
        Column(Modifier.fillMaxSize().weight(1f), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
            // Row 1: SHIFT, ALPHA, cursor keys, MODE and 2nd
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // Weights split the row width left after the 4 dp gaps. This row sums to 5.9, so
                // SHIFT gets 1.1/5.9, about 19 percent. The key shows 0xFFFFD54F only while
                // magState holds ShiftState.SHIFT; otherwise it shows the caller's shiftOnColor.
                casioButtonNoFlags(label = "SHIFT", modifier = Modifier.weight(1.1f), bgColor = if (magLevel.value == ShiftState.SHIFT) Color(0xFFFFD54F) else Color(shiftOnColor), textColor = Color.Black, onClick = ClickHandler(vibrator, magState, 2))
                // ALPHA checks the same holder against ShiftState.ALPHA. A single value can match
                // only one constant, so SHIFT and ALPHA are never both highlighted.
                casioButtonNoFlags(label = "ALPHA", modifier = Modifier.weight(1.1f), bgColor = if (magLevel.value == ShiftState.ALPHA) Color(0xFFB39DDB) else Color(alphaOnColor), textColor = Color.White, onClick = ClickHandler(vibrator, magState, 3))
                // The two cursor keys use different builders: ◄ hands only cursorState to
                // ClickHandler, while ► gives MenuItemClick both cursorState and expressionState.
                casioButtonNoFlags(label = "◄", modifier = Modifier.weight(0.9f), bgColor = Color(btnTeal), textColor = Color.White, onClick = ClickHandler(vibrator, cursorState, 4))
                casioButtonNoFlags(label = "►", modifier = Modifier.weight(0.9f), bgColor = Color(btnTeal), textColor = Color.White, onClick = MenuItemClick(vibrator, cursorState, expressionState, 1))
                // MODE hands sidebarVisible to ClickHandler with code 0, the same flag that the
                // Menu icon sets to true.
                casioButtonNoFlags(label = "MODE", modifier = Modifier.weight(1.0f), bgColor = Color(btnFunction), textColor = Color.White, onClick = ClickHandler(vibrator, sidebarVisible, 0))
                // The 2nd key's CalcKeyAction gets no expression, cursor or shift state, only
                // is9x9Mode, isHighContrast and resultDisplay. Its code 20 is not used by any
                // other key in this file.
                casioButtonNoFlags(label = "2nd", modifier = Modifier.weight(0.9f), bgColor = Color(btnFunction), textColor = Color(0xFF80CBC4), onClick = CalcKeyAction(vibrator, is9x9Mode, isHighContrast, resultDisplay, 20))
            }

            // Row 2: CALC, calculus, history navigation and inverse
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // CALC gets the widest set of holders, eleven in all. It and the = key are the
                // only ones given evaluationState.
                casioButtonNoFlags(label = "CALC", subtext = "SOLVE", superscriptText = "=", modifier = Modifier.weight(1.0f), onClick = ActionInvoker(magState, vibrator, expressionState, cursorState, variables, historyList, resultDisplay, is9x9Mode, currentMode, evaluationState, isHighContrast))
                // The three VibrationModeAction keys in this row pass magState first and codes 1,
                // 2 and 3. The Ans key uses a four-argument form with vibrator first and no code.
                casioButtonNoFlags(label = "∫dx", subtext = "d/dx", superscriptText = ":", modifier = Modifier.weight(1.0f), onClick = VibrationModeAction(magState, vibrator, expressionState, cursorState, 1))
                // ▲ and ▼ share UpDownAction and historyList and differ only in the last argument:
                // 0 for ▲, 1 for ▼.
                casioButtonNoFlags(label = "▲", modifier = Modifier.weight(0.85f), bgColor = Color(btnTeal), textColor = Color.White, onClick = UpDownAction(historyList, vibrator, expressionState, cursorState, 0))
                casioButtonNoFlags(label = "▼", modifier = Modifier.weight(0.85f), bgColor = Color(btnTeal), textColor = Color.White, onClick = UpDownAction(historyList, vibrator, expressionState, cursorState, 1))
                casioButtonNoFlags(label = "x⁻¹", subtext = "x!", modifier = Modifier.weight(1.0f), onClick = VibrationModeAction(magState, vibrator, expressionState, cursorState, 2))
                // The 11 sp font and the 1.1 weight leave room for the longest label in the row.
                casioButtonNoFlags(label = "Log_x y", subtext = "∑", superscriptText = "∏", modifier = Modifier.weight(1.1f), fontSize = 11.sp, onClick = VibrationModeAction(magState, vibrator, expressionState, cursorState, 3))
            }

            // Row 3: fractions, roots, powers and logarithms
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // This and the S⇔D key both build FractionKeyAction; this one passes code 0 and
                // the other code 1.
                casioButtonNoFlags(label = "x/y", subtext = "x y/z", superscriptText = "÷R", modifier = Modifier.weight(1.0f), onClick = FractionKeyAction(magState, vibrator, is9x9Mode, isHighContrast, resultDisplay, expressionState, cursorState, 0))
                // CalcKeyAction appears in two argument orders, with magState first or with
                // vibrator first. Kotlin picks the matching overload or constructor by position
                // and type. The codes used with each order do not overlap: magState-first keys use
                // 1 to 13, 19, 21, 25, 26, 28 and 29, and vibrator-first keys use 0, 14 to 18, 22
                // to 24 and 27.
                casioButtonNoFlags(label = "√x", subtext = "³√x", superscriptText = "mod", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 1))
                casioButtonNoFlags(label = "x²", subtext = "x³", superscriptText = "—", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 2))
                casioButtonNoFlags(label = "x\u02b8", subtext = "\u02b8√x", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 3))
                casioButtonNoFlags(label = "Log", subtext = "10ˣ", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 4))
                casioButtonNoFlags(label = "Ln", subtext = "eˣ", superscriptText = "t", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 5))
            }

            // Row 4: sign, angles and trigonometry
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // Codes 6 to 11 continue the sequence from row 3 in key order, left to right.
                casioButtonNoFlags(label = "(-)", subtext = "∠", superscriptText = "a", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 6))
                casioButtonNoFlags(label = "° ' \"", subtext = "FACT", superscriptText = "b", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 7))
                casioButtonNoFlags(label = "hyp", subtext = "|x|", superscriptText = "c", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 8))
                casioButtonNoFlags(label = "Sin", subtext = "Sin⁻¹", superscriptText = "d", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 9))
                casioButtonNoFlags(label = "Cos", subtext = "Cos⁻¹", superscriptText = "e", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 10))
                casioButtonNoFlags(label = "Tan", subtext = "Tan⁻¹", superscriptText = "f", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 11))
            }

            // Row 5: variable storage, ENG, parentheses and memory
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // STO, RCL and CLRv share one StateActionRunner with code 1. It is the only
                // handler here given isStoreMode, and it also receives the variables map.
                casioButtonNoFlags(label = "RCL", subtext = "STO", superscriptText = "CLRv", modifier = Modifier.weight(1.0f), onClick = StateActionRunner(variables, magState, is9x9Mode, vibrator, isStoreMode, expressionState, cursorState, 1))
                // ENG passes magState first; the AC key builds ModelSelectionAction with vibrator
                // first.
                casioButtonNoFlags(label = "ENG", subtext = "i", superscriptText = "Cot", modifier = Modifier.weight(1.0f), onClick = ModelSelectionAction(magState, vibrator, expressionState, cursorState, is9x9Mode, resultDisplay))
                casioButtonNoFlags(label = "(", subtext = "%", superscriptText = "Cot⁻¹", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 12))
                casioButtonNoFlags(label = ")", subtext = ",", superscriptText = "x", modifier = Modifier.weight(1.0f), onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 13))
                // The state arguments here come in a different order from the x/y key.
                // expressionState, cursorState and resultDisplay all have type MutableState<String>, and
                // is9x9Mode and isHighContrast are both MutableState<Boolean>. A swap between two
                // of the same type still compiles, so keep each call's order exactly as written.
                casioButtonNoFlags(label = "S⇔D", subtext = "a b/c", superscriptText = "y", modifier = Modifier.weight(1.0f), onClick = FractionKeyAction(magState, vibrator, expressionState, cursorState, is9x9Mode, isHighContrast, resultDisplay, 1))
                // M+ hands TopBarActions the variables map but no expression or cursor state, with
                // code 2.
                casioButtonNoFlags(label = "M+", subtext = "M-", superscriptText = "m", modifier = Modifier.weight(1.0f), onClick = TopBarActions(variables, vibrator, is9x9Mode, magState, 2))
            }

            // Row 6: digits 7-9, DEL and AC
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The 7 and 8 keys use CalculatorKeyHandler and differ in the fourth holder:
                // isBasicMode with code 0 for 7, and toolsSheetVisible with code 1 for 8.
                casioButtonNoFlags(label = "7", subtext = "CONST", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalculatorKeyHandler(magState, isBasicMode, vibrator, expressionState, cursorState, 0))
                casioButtonNoFlags(label = "8", subtext = "CONV", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalculatorKeyHandler(magState, toolsSheetVisible, vibrator, expressionState, cursorState, 1))
                // The 9 key, unlike 7 and 8, uses vibrator-first CalcKeyAction with code 14.
                casioButtonNoFlags(label = "9", subtext = "SI", superscriptText = "Limit", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 14))
                // DEL uses code 15. Together with AC it gets weight 1.1, so in this row of total
                // weight 5.2 each takes about 21 percent of the width.
                casioButtonNoFlags(label = "DEL", subtext = "CLR", superscriptText = "ALL", modifier = Modifier.weight(1.1f), bgColor = Color(btnClear), textColor = Color.White, fontSize = 15.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 15))
                // ENG and AC both build ModelSelectionAction from the same six arguments in
                // different orders. expressionState, cursorState and resultDisplay share a type, so the
                // compiler will not catch them being exchanged.
                casioButtonNoFlags(label = "AC", subtext = "OFF", superscriptText = "CLR ALL", modifier = Modifier.weight(1.1f), bgColor = Color(btnClear), textColor = Color.White, fontSize = 15.sp, onClick = ModelSelectionAction(vibrator, expressionState, cursorState, resultDisplay, is9x9Mode, magState))
            }

            // Row 7: digits 4-6, multiply and divide
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The 4, 5 and 6 keys take consecutive codes 16, 17 and 18 in the vibrator-first
                // order.
                casioButtonNoFlags(label = "4", subtext = "MATRIX", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 16))
                casioButtonNoFlags(label = "5", subtext = "VECTOR", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 17))
                casioButtonNoFlags(label = "6", subtext = "FUNC", superscriptText = "HELP", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 18))
                // × and ÷ pass 19 and 21 in the magState-first order; 20 belongs to the 2nd key's
                // differently shaped call.
                casioButtonNoFlags(label = "×", subtext = "nPr", superscriptText = "GCD", modifier = Modifier.weight(1.0f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 21.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 19))
                casioButtonNoFlags(label = "÷", subtext = "nCr", superscriptText = "LCM", modifier = Modifier.weight(1.0f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 21.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 21))
            }

            // Row 8: digits 1-3, add and subtract
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The 1, 2 and 3 keys take codes 22, 23 and 24 in the vibrator-first order.
                casioButtonNoFlags(label = "1", subtext = "STAT", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 22))
                casioButtonNoFlags(label = "2", subtext = "CMPLX", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 23))
                casioButtonNoFlags(label = "3", subtext = "DISTR", modifier = Modifier.weight(1.0f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 24))
                // + and - pass 25 and 26 in the magState-first order.
                casioButtonNoFlags(label = "+", subtext = "Pol", superscriptText = "Ceil", modifier = Modifier.weight(1.0f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 21.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 25))
                casioButtonNoFlags(label = "-", subtext = "Rec", superscriptText = "Floor", modifier = Modifier.weight(1.0f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 21.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 26))
            }

            // Row 9: 0, decimal point, Exp, Ans and equals
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The 0 key is the only digit in the last row using vibrator-first order, with
                // code 27. The decimal point beside it uses magState-first order with code 28.
                casioButtonNoFlags(label = "0", subtext = "COPY", superscriptText = "PASTE", modifier = Modifier.weight(1.1f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 19.sp, onClick = CalcKeyAction(vibrator, expressionState, cursorState, magState, 27))
                // The row's weights sum to 5.3, so the narrower decimal key at 0.9 gets about 17
                // percent of the width.
                casioButtonNoFlags(label = ".", subtext = "Ran#", superscriptText = "RanInt", modifier = Modifier.weight(0.9f), bgColor = Color(btnNumbers), textColor = Color.White, fontSize = 22.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 28))
                casioButtonNoFlags(label = "Exp", subtext = "π", superscriptText = "e", modifier = Modifier.weight(1.1f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 15.sp, onClick = CalcKeyAction(magState, vibrator, expressionState, cursorState, 29))
                // Ans builds VibrationModeAction from four holders with no trailing code, so a
                // different overload or constructor handles it than the calculus keys in row 2.
                casioButtonNoFlags(label = "Ans", subtext = "PreAns", modifier = Modifier.weight(1.1f), bgColor = Color(btnFunction), textColor = Color.White, fontSize = 15.sp, onClick = VibrationModeAction(vibrator, expressionState, cursorState, magState))
                // = receives every holder CALC does except cursorState, in a different order. Its
                // green 0xFF2E7D32 is fixed here rather than taken from a parameter, and 24 sp is
                // the largest font on the keypad.
                casioButtonNoFlags(label = "=", subtext = "History", superscriptText = "SOLVE", modifier = Modifier.weight(1.1f), bgColor = Color(0xFF2E7D32), textColor = Color.White, fontSize = 24.sp, onClick = EqualsKeyAction(variables, historyList, vibrator, expressionState, resultDisplay, is9x9Mode, currentMode, evaluationState, isHighContrast, magState))
            }
        }
    }
}
