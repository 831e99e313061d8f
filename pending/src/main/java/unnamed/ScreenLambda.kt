/*
 * One Function1 class serves as four different callbacks, choosing its behaviour from the kind
 * code given at construction. Kind 0 fills a lazy list with history rows, and kind 2 paints two
 * rings and an arc on a canvas. Kind 1 and every other code launch a save of an Exam or a
 * TimetableEntry2 on a coroutine scope. The five captured values are stored untyped and cast back
 * in invoke, so the kind, the constructor used and the argument given to invoke must match, or a
 * cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * receiver and stateB through stateF hold what the chosen secondary constructor passed, in order;
 * the first constructor puts timetableEntry in stateB, dialogState in stateC, context in stateE
 * and the repository in stateF.
 */
class ScreenLambda private constructor(
    private val kind: Int,
    // Fields shared across multiple capture slots
    private val receiver: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateE: Any?,
    private val stateF: Any?,
) : Function1<Any?, Unit> {

    // ── Secondary constructors ────────────────────────────────────────────────

    // Kinds 1 and else – coroutine scope, context, repository and two states
    constructor(
        receiver: CoroutineScope,
        context: Context,
        examRepository: Any?,
        timetableEntry: MutableState<*>,
        dialogState: MutableState<*>,
        kind: Int,
    ) : this(kind, receiver, timetableEntry, dialogState, context, examRepository)

    // Kinds 0 and 2 – a list or state followed by four states
    constructor(
        timetableEntry: Any?,
        schedule: State<*>,
        selectedDayIndex: State<*>,
        fabExpanded: State<*>,
        settings: State<*>,
        kind: Int,
    ) : this(kind, timetableEntry, schedule, selectedDayIndex, fabExpanded, settings)

    // ─────────────────────────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // ── 0 ────────────────────────────────────────────────────────────
            0 -> {
                // Kind 0 expects a LazyListScope and needs a SnapshotStateList as receiver. The
                // item count is read once each time this block runs, and the null key makes the
                // list key its items by position.
                val scope = p1 as LazyListScope
                val list = receiver as SnapshotStateList<*>
                // Each item builds a HistoryItemContent from the list and the four states, then
                // calls it with the item scope and the index.
                scope.items(
                    list.size,
                    null,
                    HistoryContentTypeLambda(NullKeyLambda, list),
                ) { index ->
                    HistoryItemContent(
                        list,
                        stateB as MutableState<*>?,
                        stateC as MutableState<*>?,
                        stateE as MutableState<*>?,
                        stateF as MutableState<*>?,
                    )(this, index)
                }
            }

            // ── 1 ────────────────────────────────────────────────────────────
            1 -> {
                // p1 must be an Exam. The save is started on receiver's scope, so invoke returns
                // before the save finishes, and the work stops if that scope is cancelled.
                val entry = p1 as Exam
                val ctx = stateE as Context
                val repo = stateF as ExamRepository
                (receiver as CoroutineScope).launch {
                    SaveExamCoroutine(
                        ctx,
                        repo,
                        entry,
                        stateB as MutableState<*>?,
                        stateC as MutableState<*>?,
                    )
                }
            }

            // ── 2 ────────────────────────────────────────────────────────────
            2 -> {
                // p1 is the Canvas DrawScope
                val ds = p1 as DrawScope
                val w = ds.size.width
                val h = ds.size.height
                val center = Offset(w / 2f, h / 2f)
                // Both radii scale from half the width only; on a 200-wide canvas with stateB at
                // 0.8, the outer ring gets radius 80.
                val maxR = w / 2f

                // Outer ring
                ds.drawCircle(
                    color = Color(0xFF3B82F6).copy(alpha = (receiver as State<Float>).value),
                    radius = maxR * (stateB as State<Float>).value,
                    center = center,
                    style = Stroke(width = with(ds) { 3.dp.toPx() }),
                )
                // Inner ring
                ds.drawCircle(
                    color = Color(0xFF10B981).copy(alpha = (stateC as State<Float>).value),
                    radius = maxR * (stateE as State<Float>).value,
                    center = center,
                    style = Stroke(width = with(ds) { 2.5f.dp.toPx() }),
                )
                // Rotating arc
                val arcBrush = Brush.sweepGradient(
                    colors = listOf(
                        Color(0xFF3B82F6).copy(alpha = 0.1f),
                        Color(0xFF10B981),
                        Color(0xFF3B82F6),
                    ),
                )
                // stateF is the start angle in degrees, so changing it turns the 260-degree arc
                // around the centre.
                val rotation = (stateF as State<Float>).value
                // The arc's box is inset 11% on each side and spans 78%, and 0.11 + 0.78 + 0.11 =
                // 1 keeps it centred; a 200 by 200 canvas gives a box at (22, 22) sized 156 by
                // 156.
                ds.drawArc(
                    brush = arcBrush,
                    startAngle = rotation,
                    sweepAngle = 260f,
                    useCenter = false,
                    topLeft = Offset(w * 0.11f, h * 0.11f),
                    size = Size(w * 0.78f, h * 0.78f),
                    style = Stroke(width = with(ds) { 4.dp.toPx() }, cap = StrokeCap.Round),
                )
            }

            // ── else ─────────────────────────────────────────────────────────
            else -> {
                // Every kind other than 0, 1 and 2 lands here. p1 must then be a TimetableEntry2,
                // and stateF must be a TimetableRepository, which the first constructor takes as
                // its examRepository argument.
                val entry = p1 as TimetableEntry2
                val ctx = stateE as Context
                val repo = stateF as TimetableRepository
                (receiver as CoroutineScope).launch {
                    SaveEntryJob(
                        ctx,
                        repo,
                        entry,
                        stateB as MutableState<*>?,
                        stateC as MutableState<*>?,
                    )
                }
            }
        }
    }
}
