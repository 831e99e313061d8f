package unnamed

import android.os.Vibrator
import androidx.compose.runtime.MutableState

/**
 * Tap on the angle-unit badge of the calculator display: steps DEG -> RAD -> GRAD -> DEG.
 */
class Click(
    private val vibrator: Vibrator,
    private val mode: MutableState<AngleUnit>
) : () -> Unit {
    override fun invoke() {
        vibrateTick(vibrator)
        val units = AngleUnit.values()
        mode.value = units[(mode.value.ordinal + 1) % units.size]
    }
}
