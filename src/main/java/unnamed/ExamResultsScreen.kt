/*
 * Shows a screen of exam results: a stats card, a bar graph, a list of result cards, and dialogs
 * to add or inspect an exam, all backed by ExamRepository. ExamResultsScreen holds all state. A
 * LaunchedEffect keyed on reloadTrigger loads the exams and the statistics. Saving or deleting an
 * exam bumps that counter, which runs the load again and redraws the list. The helper composables
 * below only render what they are given, and formatDate supplies the date text for both the list
 * cards and the graph labels.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExamResultsScreen(
    onNavigateBack: () -> Unit,
    onNavigate: () -> Unit = {},
) {
    // Remembered so the same repository instance survives recompositions instead of being rebuilt
    // on each one.
    val repository = remember { ExamRepository() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The list starts empty and is replaced only when a fetch succeeds. After a failed fetch, the
    // previous list stays on screen.
    var exams by remember { mutableStateOf<List<ExamResult>>(emptyList()) }
    var stats by remember { mutableStateOf<StatsSummary?>(null) }
    // Starts true so the first frame shows the spinner before any fetch has finished.
    var isLoading by remember { mutableStateOf(true) }
    var showAddDialog by remember { mutableStateOf(false) }
    // A non-null value opens ExamDetailDialog for that exam. Setting it back to null closes the
    // dialog.
    var selectedExam by remember { mutableStateOf<ExamResult?>(null) }
    // Works only as a key for the LaunchedEffect below. Incrementing it (0 → 1 → 2 …) restarts the
    // effect, which reloads the exams and the statistics.
    var reloadTrigger by remember { mutableStateOf(0) }

    // ── Load data ───────────────────────────────────────────
    LaunchedEffect(reloadTrigger) {
        // Reset on every reload, so the list is swapped for the spinner until the exam fetch
        // settles.
        isLoading = true
        // Both loads run in the screen's remembered scope, not the effect's own coroutine. They
        // run side by side, and the effect block returns at once.
        scope.launch {
            // Success or failure both clear isLoading, so the spinner never stays up after the
            // fetch ends. A thrown exception is absorbed by runCatching instead of reaching the
            // scope.
            runCatching { repository.fetchExams(context) }
                .onSuccess { exams = it; isLoading = false }
                .onFailure { isLoading = false }
        }
        // computeStatistics returns a Result that is handled directly. On failure, stats keeps its
        // previous value (null before the first success), and isLoading does not wait for this
        // call, so the stats card can appear after the list.
        scope.launch {
            repository.computeStatistics(context)
                .onSuccess { stats = it }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().auraBackground(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Matokeo ya Mitihani",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The null content description means screen readers get no label for this
                        // icon.
                        Icon(Icons.Default.ArrowBack, null, tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                ),
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { showAddDialog = true },
                containerColor = AuraGreen,
                contentColor = Color.Black,
                content = AddIconContent.instance as @Composable () -> Unit,
            )
        },
        content = { padding ->
            if (isLoading) {
                // While loading, only this centred spinner and text are shown. The list below is
                // not composed at all.
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = AuraGreen)
                        Spacer(modifier = Modifier.height(12.dp))
                        Text("Inapakia...", color = AuraTextSecond)
                    }
                }
                // Returns from the Scaffold content lambda, so the LazyColumn is skipped for this
                // composition.
                return@Scaffold
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // ── Stats summary card ──
                stats?.let { s ->
                    item { StatsCard(stats = s) }
                    // Shown only when stats is non-null, adding 8dp on top of the column's 12dp
                    // item spacing.
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                }

                // ── Performance graph ──
                if (exams.size >= 2) {
                    // The heading and graph appear only when there are at least two exams. With
                    // zero or one exam this whole block is skipped.
                    item {
                        Text(
                            "Mwenendo wa Ufaulu",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                        )
                    }
                    // Only the first ten entries of exams are handed on to the graph item, wrapped
                    // in a fresh mutable state.
                    item(content = ExamResultsGraphItem(mutableStateOf(exams.take(10))) as @Composable LazyItemScope.() -> Unit)
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                }

                // ── Exam list ──
                if (exams.isEmpty()) {
                    // Shown only when the last successful fetch returned no exams, or no fetch has
                    // succeeded yet.
                    item { EmptyState() }
                } else {
                    item {
                        Text(
                            "Matokeo Yote (${exams.size})",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                        )
                    }
                    // Items are keyed by exam id, so ids must be unique within the list.
                    // LazyColumn rejects duplicate keys. Tapping a card stores that exam in
                    // selectedExam, which opens the detail dialog.
                    items(exams, key = { it.id }) { exam ->
                        ExamCard(
                            exam = exam,
                            onClick = { selectedExam = exam },
                        )
                    }
                }

                // The last list entry: 80dp of empty space, so the final card can scroll clear of
                // the floating button.
                item { Spacer(modifier = Modifier.height(80.dp)) }
            }
        },
    )

    // ── Add Exam Dialog ─────────────────────────────────────
    if (showAddDialog) {
        // On save, a toast appears first. The dialog closes and the data reloads only if saveExam
        // succeeds. On failure, the dialog stays open and the exception message is shown in a long
        // toast.
        AddExamDialog(
            onDismiss = { showAddDialog = false },
            onSave = { exam ->
                scope.launch {
                    Toast.makeText(context, "Inahifadhi...", Toast.LENGTH_SHORT).show()
                    runCatching { repository.saveExam(exam, context) }
                        .onSuccess {
                            Toast.makeText(context, "Matokeo yamehifadhiwa!", Toast.LENGTH_SHORT).show()
                            showAddDialog = false
                            // Restarts the load effect, so the new exam and updated statistics are
                            // fetched from the repository rather than added locally.
                            reloadTrigger++
                        }
                        .onFailure { Toast.makeText(context, "Kosa: ${it.message}", Toast.LENGTH_LONG).show() }
                }
            },
        )
    }

    // ── Exam Detail Dialog ──────────────────────────────────
    selectedExam?.let { exam ->
        ExamDetailDialog(
            exam = exam,
            onDismiss = { selectedExam = null },
            onDelete = {
                scope.launch {
                    // Not wrapped in runCatching, unlike the save path, so an exception here skips
                    // the two steps below.
                    repository.deleteExam(exam.id, context)
                    // The dialog closes only after deleteExam returns; the list is then fetched again.
                    selectedExam = null
                    reloadTrigger++
                }
            },
        )
    }
}

// ─────────────────────────────────────────────────────────────
// Stats Card
// ─────────────────────────────────────────────────────────────

@Composable
fun StatsCard(stats: StatsSummary) {
    // The card's body comes from StatsCardContent (not shown here), followed by this row of two
    // StatItems.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        // The count, average and trend; then the best score and the pass rate.
        StatsCardContent(stats)
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // toInt truncates, so a best percentage of 87.9 is shown as "87%". The pass rate
                // is handled the same way.
                StatItem("Ubora", "${stats.bestPercentage.toInt()}%", Icons.Default.TrendingUp, Color(0xFF34D399))
                StatItem("Pas", "${stats.passRate.toInt()}%", Icons.Default.CheckCircle, Color(0xFF60A5FA))
            }
        }
    }
}

/**
 * Draws the icon in a 56dp circle filled with the same color at 20% alpha. The value and label sit
 * below it.
 */
@Composable
fun StatItem(
    label: String,
    value: String,
    icon: ImageVector,
    color: Color,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = .2f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, tint = color, modifier = Modifier.size(28.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(value, fontWeight = FontWeight.Bold, color = Color.White, style = MaterialTheme.typography.titleLarge)
        Text(label, color = Color.White.copy(.6f), style = MaterialTheme.typography.bodySmall)
    }
}

// ─────────────────────────────────────────────────────────────
// Performance Graph
// ─────────────────────────────────────────────────────────────

@Composable
fun PerformanceGraph(exams: List<ExamResult>) {
    // Draws one bar per exam in the given list, plus a trend message. The caller decides how many
    // exams the list holds.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Bar chart
            val reversed = exams.reversed()
            // The tallest bar is scaled to the highest percentage, raised to at least 10. An empty
            // list falls back to 100. For example, percentages 40 and 80 give maxPct 80 and bar
            // heights 0.5 and 1.0 of the 120dp row.
            val maxPct = reversed.maxOfOrNull { it.percentage }?.coerceAtLeast(10.0) ?: 100.0

            Row(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Each bar gets weight 1f, so all bars share the row width equally, separated by
                // 4dp gaps.
                reversed.forEachIndexed { index, exam ->
                    val fraction = (exam.percentage / maxPct).toFloat().coerceIn(0f, 1f)
                    // Only the first bar whose percentage exactly equals maxPct gets the highlight
                    // color on its label. With ties, later equal bars stay unhighlighted.
                    val isBest = index == reversed.indexOfFirst { it.percentage == maxPct }
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            "${exam.percentage.toInt()}%",
                            color = if (isBest) AuraGold else Color.White.copy(.6f),
                            fontSize = 9.sp,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The bar's height is fraction of the column height, clamped to 0..1. Its
                        // gradient depends on exam.passed, not on the percentage.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(fraction)
                                .background(
                                    if (exam.passed)
                                        Brush.verticalGradient(listOf(AuraGreen, AuraGreenLight))
                                    else
                                        Brush.verticalGradient(listOf(Color(0xFFEF4444), Color(0xFFF87171))),
                                    RoundedCornerShape(4.dp),
                                ),
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // Takes the first five characters of the "dd MMM yyyy" text: the two-digit
                        // day, a space and the start of the month abbreviation.
                        Text(
                            formatDate(exam.date).take(5),
                            color = Color.White.copy(.4f),
                            fontSize = 8.sp,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Trend line summary
            val trend = if (reversed.size >= 3) {
                // Averages the last three and the first three entries of the reversed list. With
                // exactly three exams both groups are the same, so the middle message is always
                // chosen. For example, input percentages 90, 80, 70, 60, 50 reverse to 50…90,
                // giving recent 80 and older 60.
                val recent = reversed.takeLast(3).map { it.percentage }
                val older = reversed.take(3).map { it.percentage }
                val recentAvg = recent.average()
                val olderAvg = older.average()
                // A gap of more than 5 points either way picks the rising or falling message. In
                // the example, 80 > 60 + 5, so the first branch wins. Gaps of 5 or less fall
                // through to the steady message.
                when {
                    recentAvg > olderAvg + 5 -> "📈 Ufaulu unaimarika!"
                    recentAvg < olderAvg - 5 -> "📉 Boresha zaidi!"
                    else -> "➡️ Utendaji wako unadumu sawa"
                }
            } else "💡 Fanya mitihani zaidi kuona mwenendo"

            // Shows either the comparison result or, with fewer than three exams, the message
            // asking for more exams.
            Text(
                trend,
                color = AuraGreen,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────
// Exam Card
// ─────────────────────────────────────────────────────────────

@Composable
fun ExamCard(exam: ExamResult, onClick: () -> Unit) {
    // The whole card is clickable, and the click simply calls the caller's onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Grade badge
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(
                        when {
                            // Badge color tiers: 80 and above, 50 up to 80, and below 50. So 79.9
                            // falls in the middle tier, and 50.0 is already in it.
                            exam.percentage >= 80 -> AuraGreen
                            exam.percentage >= 50 -> AuraGold
                            else -> Color(0xFFEF4444)
                        },
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The grade text comes from exam.grade as stored. It is not derived from the
                // percentage thresholds above.
                Text(exam.grade, color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row {
                    Text(
                        exam.examName,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = Color.White,
                        modifier = Modifier.weight(1f),
                    )
                    // The chip follows exam.passed, independent of the percentage tiers. An exam
                    // at 45% could still show "PAS" if passed is true.
                    if (exam.passed) Chip("PAS", AuraGreen) else Chip("HAPANA", Color(0xFFEF4444))
                }
                // The subject line is left out entirely when it is empty, so cards without a
                // subject are shorter.
                if (exam.subject.isNotEmpty()) {
                    Text(exam.subject, color = Color.White.copy(.6f), style = MaterialTheme.typography.bodySmall)
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Progress bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(Color.White.copy(.1f), CircleShape),
                ) {
                    // The filled width is percentage / 100 of the track. For example, 65% fills
                    // 0.65 of it. The fill color uses the same three tiers as the badge.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(exam.percentage.toFloat() / 100f)
                            .background(
                                when {
                                    exam.percentage >= 80 -> AuraGreen
                                    exam.percentage >= 50 -> AuraGold
                                    else -> Color(0xFFEF4444)
                                },
                                CircleShape,
                            ),
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                Row {
                    // Both scores are truncated with toInt, so 45.5 out of 60.0 is shown as
                    // "45/60".
                    Text(
                        "${exam.totalScore.toInt()}/${exam.maxScore.toInt()}",
                        color = Color.White.copy(.6f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The weighted spacer pushes the date to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        formatDate(exam.date),
                        color = Color.White.copy(.4f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * The background is the given color at 20% alpha, clipped to 8dp rounded corners. The text uses
 * the full color.
 */
@Composable
fun Chip(text: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color.copy(alpha = .2f))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(text, color = color, fontSize = 11.sp, style = MaterialTheme.typography.labelSmall)
    }
}

// ─────────────────────────────────────────────────────────────
// Empty State
// ─────────────────────────────────────────────────────────────

@Composable
fun EmptyState() {
    // Shown as a single list item when exams is empty, with 48dp of vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Default.Assessment, null,
            modifier = Modifier.size(64.dp),
            tint = Color.White.copy(.3f),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text("Hakuna Matokeo", color = Color.White.copy(.6f), style = MaterialTheme.typography.titleMedium)
        Text(
            "Bonyeza (+) kuongeza matokeo ya mtihani",
            color = Color.White.copy(.4f),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Formats with the pattern "dd MMM yyyy" in the sw-TZ locale, so month abbreviations follow that
 * locale's rules.
 */
fun formatDate(date: Date): String {
    // A new formatter is built on every call, so no formatter instance is shared between callers.
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale("sw", "TZ"))
    return sdf.format(date)
}
