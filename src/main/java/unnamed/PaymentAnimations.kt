/*
 * Draws a payment-processing overlay in Jetpack Compose. It shows a looping radar loader and a
 * three-dot step indicator, then switches to a one-shot checkmark once the processing status
 * reaches SUCCESS. PaymentSuccessAnimation holds the only shared state, a remembered flag. Its
 * LaunchedEffect sets that flag after a short delay and later calls the completion callback, and
 * the flag decides which child composables are in the tree. The loaders run on infinite
 * transitions that never finish on their own. The checkmark's animateFloatAsState values all start
 * from their initial values each time it enters composition, and every Canvas sizes its drawing
 * from its measured size.
 */
package unnamed

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.delay

/**
 * Full-screen overlay shown while a payment is processed. Once [state] becomes
 * [ProcessingStatus.SUCCESS] the checkmark is revealed and [onAnimationComplete] is invoked
 * after the tick animation has had time to play.
 */
@Composable
fun PaymentSuccessAnimation(
    state: ProcessingStatus,
    onAnimationComplete: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Only the effect below writes this flag, and it only ever sets it to true, so once the
    // checkmark appears it stays even if state later changes.
    var showCheckmark by remember { mutableStateOf(false) }

    // Keyed on state, so any change of state cancels this coroutine and starts a new one. If state
    // leaves SUCCESS within the 2600 ms total wait, the pending callback is never called.
    LaunchedEffect(state) {
        // For any other status the effect does nothing and leaves the flag as it is.
        if (state != ProcessingStatus.SUCCESS) return@LaunchedEffect
        delay(200)
        showCheckmark = true
        // Measured from when the flag is set, this 2400 ms wait outlasts the tick's 150 ms delay
        // plus 650 ms draw and its 800 ms particle burst.
        delay(2400)
        onAnimationComplete()
    }

    // A scrim of 82% black covers the full available size, with the card centered on it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.82f)),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 92% of the width left after its 24dp padding.
        Surface(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(0.92f),
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 12.dp,
            shadowElevation = 24.dp
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The branches swap content without a cross-fade. When the flag flips, the loaders
                // leave composition and their infinite transitions stop, and the tick composable
                // enters fresh with its own started flag false.
                if (showCheckmark) {
                    BankSuccessRotatingTickAnimation(Modifier.size(96.dp))
                } else {
                    BankProcessingRadarAnimation(Modifier.size(160.dp))
                    Spacer(Modifier.height(16.dp))
                    PulsingStepIndicator()
                }
            }
        }
    }
}

/**
 * Radar-style loader shown while the bank transfer is being processed.
 */
@Composable
internal fun BankProcessingRadarAnimation(modifier: Modifier = Modifier) {
    // All five animated values share this transition's clock and restart from their initial values
    // on every cycle.
    val infiniteTransition = rememberInfiniteTransition(label = "radar_anim")
    
    // Radar expanding rings scaling
    val ring1Scale by infiniteTransition.animateFloat(
        initialValue = 0.4f, targetValue = 1.0f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart), label = "ripple1_scale"
    )
    // Alpha fades from 0.7 to 0 over the same 1800 ms as the scale, so the ring vanishes exactly
    // as it reaches full size.
    val ring1Alpha by infiniteTransition.animateFloat(
        initialValue = 0.7f, targetValue = 0.0f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart), label = "ripple1_alpha"
    )
    
    // The 600 ms delay is part of every repetition, so this ring runs a 2400 ms cycle against the
    // first ring's 1800 ms. The two drift apart, and during each delay this ring rests at scale
    // 0.4 and alpha 0.7.
    val ring2Scale by infiniteTransition.animateFloat(
        initialValue = 0.4f, targetValue = 1.0f,
        animationSpec = infiniteRepeatable(tween(1800, delayMillis = 600, easing = LinearEasing), RepeatMode.Restart), label = "ripple2_scale"
    )
    val ring2Alpha by infiniteTransition.animateFloat(
        initialValue = 0.7f, targetValue = 0.0f,
        animationSpec = infiniteRepeatable(tween(1800, delayMillis = 600, easing = LinearEasing), RepeatMode.Restart), label = "ripple2_alpha"
    )

    // Radar scanning rotation angle
    val scanAngle by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart), label = "rotation"
    )

    // Box draws its children in order, so the badge Surface below is painted over the middle of
    // this Canvas.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Half the shorter side: at the 160dp size used above this is 80dp, so the rings grow
            // from 24dp to 60dp and the tracker orbits at 65.6dp.
            val baseRadius = min(size.width, size.height) / 2f

            // Expanding pulsing rings
            drawCircle(
                color = Color(0xFF6200EE),
                alpha = ring1Alpha,
                radius = (baseRadius * 0.75f) * ring1Scale,
                center = Offset(size.width / 2f, size.height / 2f),
                style = Stroke(width = 3.dp.toPx())
            )
            
            // A green, thinner ring, drawn with the same geometry as the first ring but on the
            // delayed timing.
            drawCircle(
                color = Color(0xFF2E7D32),
                alpha = ring2Alpha,
                radius = (baseRadius * 0.75f) * ring2Scale,
                center = Offset(size.width / 2f, size.height / 2f),
                style = Stroke(width = 2.dp.toPx())
            )

            // Central dot
            drawCircle(
                color = Color(0xFF6200EE),
                radius = 9.dp.toPx(),
                center = Offset(size.width / 2f, size.height / 2f)
            )
            // A small white dot on top of the purple one, giving the center a ring look.
            drawCircle(
                color = Color.White,
                radius = 3.5.dp.toPx(),
                center = Offset(size.width / 2f, size.height / 2f)
            )

            // Rotating tracker dot
            val angleRad = (scanAngle * PI / 180.0).toFloat()
            // The tracker head is 5dp in radius, and the white dot drawn over it is 1.5dp.
            val radarDotRadius = 5.dp.toPx()
            // Angle 0 points right, and because canvas y grows downward, increasing angles move
            // clockwise. For example, scanAngle 90 puts the tracker straight below the center.
            val trackerX = (size.width / 2f) + (baseRadius * 0.82f) * cos(angleRad)
            // drawArc also measures clockwise from the right, and its box of 1.64 × baseRadius
            // equals the orbit diameter. The 45° trail from scanAngle - 45 to scanAngle therefore
            // ends exactly at the tracker head.
            val trackerY = (size.height / 2f) + (baseRadius * 0.82f) * sin(angleRad)

            // Trailing tail arc
            drawArc(
                color = Color(0xFF6200EE),
                startAngle = scanAngle - 45f,
                sweepAngle = 45f,
                useCenter = false,
                topLeft = Offset(size.width / 2f - baseRadius * 0.82f, size.height / 2f - baseRadius * 0.82f),
                size = Size(baseRadius * 1.64f, baseRadius * 1.64f),
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
            )

            // Tracker head
            drawCircle(
                color = Color(0xFF2E7D32),
                radius = radarDotRadius,
                center = Offset(trackerX, trackerY)
            )
            // White core on the tracker head, matching the central dot.
            drawCircle(
                color = Color.White,
                radius = 1.5.dp.toPx(),
                center = Offset(trackerX, trackerY)
            )
        }
        
        // Circular badge in the middle of the radar
        Surface(
            modifier = Modifier.size(68.dp),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primaryContainer,
            shadowElevation = 8.dp
        ) {
            // Centers the 32dp bank glyph inside the 68dp circular badge.
            Box(contentAlignment = Alignment.Center) {
                // Bank symbol drawn with shapes
                Canvas(modifier = Modifier.size(32.dp)) {
                    // Every glyph coordinate is a fraction of the canvas size, so the icon scales
                    // with the 32dp box.
                    val w = size.width
                    val h = size.height
                    
                    // Floor band from 45% to 59% of the height, and the entablature band just
                    // above it from 35% to 45%.
                    drawRect(Color(0xFF6200EE), Offset(w * 0.08f, h * 0.45f), Size(w * 0.84f, h * 0.14f)) // floor
                    drawRect(Color(0xFF6200EE), Offset(w * 0.12f, h * 0.35f), Size(w * 0.76f, h * 0.1f)) // entablature
                    
                    // pillars
                    drawRect(Color(0xFF6200EE), Offset(w * 0.18f, h * 0.45f), Size(w * 0.1f, h * 0.35f))
                    // Pillars start 23% of the width apart at 0.18, 0.41 and 0.64; each is 10%
                    // wide and runs from 45% down to 80% of the height.
                    drawRect(Color(0xFF6200EE), Offset(w * 0.41f, h * 0.45f), Size(w * 0.1f, h * 0.35f))
                    drawRect(Color(0xFF6200EE), Offset(w * 0.64f, h * 0.45f), Size(w * 0.1f, h * 0.35f))
                    
                    // Triangular roof
                    val trianglePath = Path().apply {
                        // Apex at the top center; the base lies on y = 0.35, the top edge of the
                        // entablature, and spans 5% to 95%, wider than the entablature below it.
                        moveTo(w * 0.5f, h * 0.15f)
                        lineTo(w * 0.05f, h * 0.35f)
                        lineTo(w * 0.95f, h * 0.35f)
                        close()
                    }
                    // The roof is filled green while the rest of the glyph is purple.
                    drawPath(trianglePath, Color(0xFF2E7D32))
                }
            }
        }
    }
}

/**
 * Success checkmark with a particle burst.
 */
@Composable
internal fun BankSuccessRotatingTickAnimation(modifier: Modifier = Modifier) {
    // The flag starts false and the effect sets it once on entry. Each animateFloatAsState below
    // then sees a new target and animates toward it instead of starting at its end value.
    var started by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { started = true }

    // Tick spin rotation
    val rotationAnim by animateFloatAsState(
        targetValue = if (started) 0f else -180f,
        animationSpec = spring(dampingRatio = 0.55f, stiffness = 200f),
        label = "tick_rotation"
    )

    // Tick pop scale
    val scaleAnim by animateFloatAsState(
        targetValue = if (started) 1.0f else 0f,
        animationSpec = spring(dampingRatio = 0.45f, stiffness = 400f),
        label = "tick_scale"
    )

    // Path drawing length reveal value
    val pathDrawing by animateFloatAsState(
        targetValue = if (started) 1.0f else 0f,
        animationSpec = tween(650, delayMillis = 150, easing = FastOutSlowInEasing),
        label = "tick_draw"
    )

    // Particle burst progress
    val burstProgress by animateFloatAsState(
        targetValue = if (started) 1.0f else 0f,
        animationSpec = tween(800, easing = FastOutLinearInEasing),
        label = "burst_anim"
    )

    // Rotation and scale apply to the whole Box, so the circle, tick and particles spin and pop
    // together. Both springs have damping below 1, so the box briefly rotates past 0 and grows
    // past full size before settling.
    Box(
        modifier = modifier
            .rotate(rotationAnim)
            .scale(scaleAnim),
        contentAlignment = Alignment.Center
    ) {
        // The Canvas fills the rotated, scaled Box; the halo and particles are placed relative to
        // its center.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val w = size.width
            val h = size.height
            // Half the shorter side; the halo ring sits 6dp beyond it.
            val radius = min(w, h) / 2f

            // Filled circular background
            drawCircle(
                color = Color(0xFF2E7D32),
                radius = radius,
                center = Offset(w / 2f, h / 2f)
            )
            
            // Halo ring
            drawCircle(
                color = Color(0xFF2E7D32).copy(alpha = 0.35f),
                radius = radius + 6.dp.toPx(),
                center = Offset(w / 2f, h / 2f),
                style = Stroke(width = 3.dp.toPx())
            )

            // Tick mark, revealed along its length
            val path = Path().apply {
                // Tick vertices as size fractions: a short stroke down and right, then a longer
                // stroke up and right.
                moveTo(w * 0.28f, h * 0.52f)
                lineTo(w * 0.42f, h * 0.66f)
                lineTo(w * 0.74f, h * 0.32f)
            }
            val pathMeasure = PathMeasure()
            // With forceClosed set to false, length counts only the two open strokes.
            pathMeasure.setPath(path, false)
            val visiblePath = Path()
            // Takes the first pathDrawing share of the total length. With w = h = 1, the strokes
            // measure about 0.198 and 0.467, about 0.665 in total. At 0.5 the segment runs about
            // 0.333 along the path: all of the short stroke plus part of the long one.
            pathMeasure.getSegment(0f, pathMeasure.length * pathDrawing, visiblePath, true)

            // Round caps and joins keep the partly revealed tip and the corner smooth.
            drawPath(
                path = visiblePath,
                color = Color.White,
                style = Stroke(
                    width = 4.5.dp.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )

            // Particles flying outward
            val particleRadius = radius * 1.4f * burstProgress
            // Particles move from the center out to 1.4 × radius, which is 67.2dp for a 96dp box,
            // while their alpha falls from 1 to 0. The value is clamped to 0..1.
            val alphaVal = (1f - burstProgress).coerceIn(0f, 1f)
            
            // Six particles spaced 60° apart, the first pointing right.
            for (i in 0 until 6) {
                // Degrees are converted to radians as a Double for cos and sin.
                val angle = (i * 60.0) * PI / 180.0
                val px = (w / 2f) + particleRadius * cos(angle).toFloat()
                val py = (h / 2f) + particleRadius * sin(angle).toFloat()
                
                // Particle size shrinks from 2.5dp to 0 alongside the alpha, so every particle is
                // gone when the burst completes.
                drawCircle(
                    color = Color(0xFF81C784),
                    alpha = alphaVal,
                    radius = 2.5.dp.toPx() * (1f - burstProgress),
                    center = Offset(px, py)
                )
            }
        }
    }
}

/**
 * Three dots where the active one cycles to show progress.
 */
@Composable
internal fun PulsingStepIndicator() {
    // dotOffset rises linearly from 0 to 3 every 1200 ms, then jumps back to 0.
    val infiniteTransition = rememberInfiniteTransition(label = "dots")
    val dotOffset by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 3f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "dot_offset"
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // toInt truncates, so values 0 up to 1 select dot 0, 1 up to 2 select dot 1, and 2 up to 3
        // select dot 2. Each dot is active for about 400 ms, and % 3 maps an exact 3 back to dot
        // 0.
        repeat(3) { index ->
            val isActive = dotOffset.toInt() % 3 == index
            val dotColor = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
            // The active dot grows from 7dp to 10dp; the Row's vertical centering keeps the dots
            // on one line as sizes change.
            val size = if (isActive) 10.dp else 7.dp

            // Clipping before the background makes each square Box a round dot.
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(dotColor)
            )
        }
    }
}
