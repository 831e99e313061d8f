/*
 * One Function1 class stands in for several lambdas: caseIndex picks which behavior invoke runs,
 * captured holds that case's data, and p1 is the receiver the caller supplies. Cases 0, 2, 4 and
 * the default add items to a LazyListScope for chat messages, a dictionary entry, an exam result
 * and formula data. Case 5 draws a score chart on a DrawScope, case 1 forwards a float to an Int
 * callback and case 3 sets a failure flag on an IOException. Every cast is unchecked, so pairing a
 * caseIndex with the wrong captured or p1 type throws ClassCastException when invoke runs.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ListItemProvider(
    val captured: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val LazyColumn = p1 as LazyListScope
                val messages = captured as SnapshotStateList<ChatMessage>
                // Items are counted and read from the SnapshotStateList, so adding a message
                // changes the item count and the list recomposes.
                LazyColumn.items(
                    count = messages.size,
                    itemContent = { index ->
                        val message = messages[index]
                    
                        if (message.role == "user") {
                            // Messages whose role is exactly "user" are right-aligned plain text
                            // capped at 280dp. Any other role goes to the left-aligned branch.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End
                            ) {

                                Card(
                                    colors = CardDefaults.cardColors(containerColor = DarkPurple),
                                    modifier = Modifier.widthIn(min = 140.dp, max = 280.dp)
                                ) {
                                    Text(
                                        text = message.text,
                                        color = Color.White,
                                        modifier = Modifier.padding(12.dp)
                                    )
                                }
                            }
                        } else {
                            // Non-user messages are left-aligned, may be up to 320dp wide and are
                            // rendered as markdown rather than plain text.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start
                            ) {

                                Card(
                                    colors = CardDefaults.cardColors(containerColor = CardSurface),
                                    modifier = Modifier.widthIn(min = 140.dp, max = 320.dp)
                                ) {
                                    MarkdownText(markdown = message.text)
                                }
                            }
                        }
                    }
                )
            }

            1 -> {
                // toInt truncates toward zero, so 3.7f reaches the callback as 3 and -2.5f as -2.
                // The callback's Int result is discarded.
                val _answer = p1 as java.lang.Float
                (captured as (Int) -> Int).invoke(_answer.toInt())
            }

            2 -> {
                val LazyColumn = p1 as LazyListScope
                val result = captured as DictionaryEntry

                // Item order is fixed: the detail item, then the header, then the optional
                // examples and synonyms, then the footer.
                LazyColumn.item(
                    content = {
                        DictionaryDetailItemContent(result)(this, currentComposer, 0)
                    }
                )
                LazyColumn.item(
                    content = {
                        DictionaryHeaderContent(result)
                    }
                )


                // A section whose length is 0 gets no item at all, rather than an empty one.
                if (result.examples.length > 0) {
                    LazyColumn.item(
                        content = {
                            DictionaryExampleContent(result)
                        }
                    )
                }


                if (result.synonyms.length > 0) {
                    LazyColumn.item(
                        content = {
                            SynonymsItemContent(result)(this, currentComposer, 0)
                        }
                    )
                }
                LazyColumn.item(
                    content = {
                        DictionaryFooterContent(result)
                    }
                )
            }

            3 -> {
                captured as FlagHolder
                p1 as java.io.IOException
                // The cast of p1 throws unless the argument is an IOException. Otherwise the only
                // effect is setting the shared flag to true.
                captured.failed = true
                return
            }

            4 -> {
                captured as ExamResult
                val LazyColumn = p1 as LazyListScope
                LazyColumn.item(
                    content = {
                        ExamHeaderContent(captured)
                    }
                )
                // The footer item is added before the subject cards, so in list order it comes
                // right after the header.
                LazyColumn.item(
                    content = {
                        ExamFooterContent(captured)
                    }
                )
                // Subjects are read from the map's values, so the card order follows the map's
                // iteration order.
                val subjectsList = captured.subjects.values.toList()
                LazyColumn.items(
                    count = subjectsList.size,
                    itemContent = { index ->
                        ItemCardContent(subjectsList[index])
                    }
                )
            }

            5 -> {
                val Canvas = p1 as DrawScope
                captured as List<ExamResult>
                // The comparator decides the left-to-right order of points on the chart.
                val passedExams = captured.sortedWith(
                    ExamSortComparator(6)
                )
                // With fewer than two results, nothing is drawn at all, not even the grid, since a
                // line needs two points and spacing would divide by zero.
                if (passedExams.size < 2) {
                    return
                }
                var maxScore =
                    passedExams.maxOf { result ->
                        result.percentage
                    }
                var minScore =
                    passedExams.minOf { result ->
                        result.percentage
                    }
                val scoreRange = maxScore - minScore
                val width =
                    Canvas.size.width
                val height =
                    Canvas.size.height
                val maxPoints = 5
                // Points span the full width with the first at x 0 and the last at x width; a
                // 300px width and 4 results give x = 0, 100, 200, 300.
                val spacing = width / (passedExams.size - 1)
                for (index in 0 until maxPoints) {
                    // Five dashed guides at fifths of the range 0..height; for a height of 400
                    // they fall at y 0, 100, 200, 300 and 400, touching both edges.
                    val positionY = index * height / 4
                    Canvas.drawLine(
                        color = Color.White.copy(alpha = 0.1f),
                        start = Offset(
                            0.0f,
                            positionY
                        ),
                        end = Offset(
                            width,
                            positionY
                        ),
                        strokeWidth = Canvas.run {
                            1.dp.toPx()
                        },
                        pathEffect =
                            PathEffect.dashPathEffect(
                                intervals = floatArrayOf(10.0f, 10.0f)
                            )
                    )
                }
                val coordinates =
                    passedExams.mapIndexed { index, item ->
                        val positionX = index * spacing
                        // Scores are scaled into 0..1 between the lowest and highest percentage.
                        // If all are equal, the range is 0 and every point gets 0.5.
                        val normalized =
                            if (scoreRange > 0.0) (item.percentage - minScore) / scoreRange else 0.5
                        // The vertical position is flipped so higher scores sit higher and kept
                        // inside a 5% margin. With height 400, min 40 and max 80, a score of 60
                        // maps to 400 - 180 - 20 = 200, while 80 maps to 20 and 40 maps to 380.
                        val verticalPosition =
                            (height - normalized * height * 0.9f - height * 0.05f).toFloat()
                        Offset(
                            positionX,
                            verticalPosition
                        )
                    }

                for (lineIndex in 0 until coordinates.size - 1) {
                    val gradientColors =
                        listOf(
                            Color(4286331629),
                            Color(4288507647)
                        )
                    // One segment joins each neighbouring pair, giving size - 1 segments. The
                    // gradient has no start or end, so it spans from the canvas origin to its far
                    // corner instead of along the segment.
                    Canvas.drawLine(
                        brush =
                            Brush.linearGradient(
                                colors = gradientColors
                            ),
                        start = coordinates[lineIndex],
                        end = coordinates[lineIndex + 1],
                        strokeWidth = Canvas.run {
                            4.dp.toPx()
                        }
                    )
                }

                // Dots are drawn after all segments so they cover the segment joints.
                for (pointCenter in coordinates) {
                    Canvas.drawCircle(
                        color = Color(4286331629),
                        radius = Canvas.run {
                            6.dp.toPx()
                        },
                        center = pointCenter
                    )
                    // The smaller white circle is drawn second, on top of the larger one, leaving
                    // a ring of the outer color.
                    Canvas.drawCircle(
                        color = Color.White,
                        radius = Canvas.run {
                            3.dp.toPx()
                        },
                        center = pointCenter
                    )
                }
            }

            else -> {
                val LazyColumn = p1 as LazyListScope
                val formula = captured as FormulaData

                LazyColumn.item(
                    content = {
                        FormulaTitleContent(formula)
                    }
                )


                LazyColumn.item(
                    content = {
                        FormulaSubtitleContent(formula)
                    }
                )


                // Notes and example each add an item only when non-null, so formula data without
                // them shows only the title and subtitle.
                if (formula.notes != null) {
                    LazyColumn.item(
                        content = {
                            FormulaExtraContent(formula)
                        }
                    )
                }


                if (formula.example != null) {
                    LazyColumn.item(
                        content = {
                            FormulaCardItem(formula)
                        }
                    )
                }
            }
        }
    }
}
