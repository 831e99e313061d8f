/*
 * Draws a calculator LCD as a Compose column with three parts: a row of status badges, a
 * horizontally scrollable expression line, and a right-aligned result line. CalculatorPanel keeps
 * no state of its own; every shown value comes from the MutableState holders and memory map passed
 * in, so a write to any of them by the caller recomposes the matching part. The angle-unit badge
 * is the one interactive element, getting its click handler from Click(vibrator, mode). The
 * expression is split at "/" to choose between a stacked fraction and plain text with a red cursor
 * bar.
 */
package unnamed

import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max

/**
 * The caller owns every state holder given here and must keep them alive across recompositions,
 * since this class only reads them while drawing.
 */
class CalculatorPanel(
    val vibrator: Vibrator,
    val mode: MutableState<AngleUnit>,
    val memory: SnapshotStateMap<String, Double>,
    val shiftAlpha: MutableState<ShiftState>,
    val cursor: MutableState<Int>,
    val input: MutableState<String>,
    val color: Color,
    val result: MutableState<String>
) : ColumnContent {
    /**
     * 绘制计算器LCD显示区域
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val lcd = color
        // Both paddings are plain Ints turned into dp at the modifier, so 12 and 6 mean 12.dp and
        // 6.dp.
        val outerPadding = 12
        val verticalPadding = 6
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = outerPadding.dp, vertical = verticalPadding.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // 模式与状态指示行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top
                ) {
                    // These three badges are drawn on every recomposition and depend on no state.
                    lcdStatusBadgeOn("NORM")
                    lcdStatusBadgeOn("MATH")
                    lcdStatusBadgeOn("DECI")
                    // The handler is remembered with vibrator as the only key, so the same Click
                    // instance is reused until vibrator changes; the badge text is the enum
                    // constant's name.
                    lcdStatusBadgeOn(mode.value.name, onClick = remember(vibrator) { Click(vibrator, mode) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // SHIFT and ALPHA are values of the same state, so at most one of the S and A
                    // badges appears at a time.
                    if (shiftAlpha.value == ShiftState.SHIFT) {
                        lcdStatusBadgeOn("S", Color(0xFFD38B00))
                    }
                    if (shiftAlpha.value == ShiftState.ALPHA) {
                        lcdStatusBadgeOn("A", Color(0xFF6A4FB6))
                    }
                    // A missing "M" key yields null, and null != 0.0 is true, so the M badge shows
                    // both for a nonzero entry and when the map has no "M" entry.
                    if (memory["M"] != 0.0) {
                        lcdStatusBadgeOn("M")
                    }
                    // The "d" badge is drawn unconditionally, whatever the angle unit is.
                    lcdStatusBadgeOn("d")
                }
            }

            // Reading input through the delegate subscribes this scope to it; the scroll state
            // below starts at Int.MAX_VALUE, which gets clamped to the end, so a long expression
            // opens scrolled to its tail.
            val inputExpr by input
            // 使用水平滚动容器来显示长表达式
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f).horizontalScroll(rememberScrollState(Int.MAX_VALUE)),
                contentAlignment = Alignment.CenterStart
            ) {
                // The cursor is clamped to the text, e.g. cursor 9 with "12+3" becomes 4, making
                // left "12+3" and right empty.
                val cursorIndex = cursor.value.coerceIn(0, inputExpr.length)
                // take and drop already return "" on an empty string, so the empty branches give
                // the same result as the else branches.
                val left = when {
                    inputExpr.isEmpty() -> ""
                    else -> inputExpr.take(cursorIndex)
                }
                val right = when {
                    inputExpr.isEmpty() -> ""
                    else -> inputExpr.drop(cursorIndex)
                }
                // "12/5" splits into ["12", "5"] and shows as a fraction; "1/2/3" gives three
                // parts, and "(1+2)/3" has a parenthesis, so both stay on one line.
                val parts = inputExpr.split("/")
                // 判断是否以分数形式显示
                val isFrac = parts.size == 2 && parts[0].isNotBlank() && parts[1].isNotBlank()
                        && !parts[0].contains("(") && !parts[1].contains("(")
                // The fraction branch draws no cursor bar, so the cursor position is not shown
                // while a fraction is displayed.
                when {
                    isFrac -> {
                        // 分数横线显示模式：分子 / 分母
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // 分子
                            Text(
                                text = parts[0],
                                color = lcd,
                                fontSize = 19.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily.Monospace
                            )
                            // 横线宽度根据较长的一边动态设置
                            val width = (max(parts[0].length, parts[1].length) * 13 + 12).dp
                            // The bar's width follows the longer side, e.g. "12" over "345" gives
                            // 3 * 13 + 12 = 51 dp.
                            Box(
                                modifier = Modifier.width(width).height(2.dp).background(lcd)
                            )
                            // 分母
                            Text(
                                text = parts[1],
                                color = lcd,
                                fontSize = 19.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                    }

                    else -> {
                        // 普通模式显示表达式与光标
                        Row(
                            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                        ) {
                            when {
                                // An empty input shows a dimmed "0" placeholder with the cursor
                                // bar right after it, using a slightly larger font than typed
                                // text.
                                inputExpr.isEmpty() -> {
                                    Text(
                                        text = "0",
                                        color = lcd.copy(alpha = 0.4f),
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily.Monospace
                                    )
                                    Text(
                                        text = "|",
                                        color = Color(0xFFD32F2F),
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        fontFamily = FontFamily.Monospace
                                    )
                                }

                                else -> {
                                    // The text is split at the clamped cursor, and the red bar is
                                    // drawn between the two halves.
                                    Text(
                                        text = left,
                                        color = lcd,
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily.Monospace
                                    )
                                    // The bar is its own Text, so it adds one character's width to
                                    // the line instead of overlaying the text.
                                    Text(
                                        text = "|",
                                        color = Color(0xFFD32F2F),
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        fontFamily = FontFamily.Monospace
                                    )
                                    Text(
                                        text = right,
                                        color = lcd,
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily.Monospace
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // 计算结果右对齐显示
            Box(
                modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd
            ) {
                // The result is held to one line and cut with an ellipsis when it is too long;
                // unlike the expression, it does not scroll.
                val resultText by result
                Text(
                    text = resultText,
                    color = lcd,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily.Monospace,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
