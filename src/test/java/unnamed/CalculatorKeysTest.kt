/*
 * Exercises the calculator key handlers without a screen. CalcKeyAction edits an expression string
 * at a cursor index and clears the shift state. ActionInvoker evaluates the expression into a
 * result, an answer and a history list. The fields are Compose state shared across calls, so each
 * press starts from what the previous one left.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorKeysTest {
    private val expression = mutableStateOf("")
    private val cursor = mutableStateOf(0)
    private val shift = mutableStateOf(ShiftState.NONE)

    // The keypad builds plain keys vibrator-first and SHIFT/ALPHA keys shift-first.
    private fun press(code: Int) = CalcKeyAction(null, expression, cursor, shift, code).invoke()
    private fun pressShifted(code: Int) = CalcKeyAction(shift, null, expression, cursor, code).invoke()

    @Test
    fun keysInsertAtTheCursorShiftPicksTheSecondFunctionAndDelRemovesWholeTokens() {
        press(14)                                   // 9
        shift.value = ShiftState.SHIFT
        pressShifted(9)                             // SHIFT sin -> sin⁻¹(
        assertEquals("9sin\u207b\u00b9(", expression.value)
        // A shifted key consumes the shift and puts it back to NONE.
        assertEquals(ShiftState.NONE, shift.value)
        cursor.value = 0
        // With the cursor at 0 the digit goes before the existing text, giving "19sin⁻¹(".
        press(22)                                   // 1 before the 9
        assertEquals("19sin\u207b\u00b9(", expression.value)
        cursor.value = expression.value.length
        press(15)                                   // DEL
        // One DEL at the end removes "sin⁻¹(" as a single token, and the cursor moves back to 2,
        // the new length.
        assertEquals("19", expression.value)
        assertEquals(2, cursor.value)
        shift.value = ShiftState.SHIFT
        pressShifted(1)                             // SHIFT √x -> ³√(
        press(15)                                   // DEL takes the whole cube root
        assertEquals("19", expression.value)
    }

    @Test
    fun equalsKeyEvaluatesRecordsHistoryAndFollowsTheAngleUnit() {
        val variables = mutableStateMapOf<String, Double>()
        val history = mutableStateListOf<CalculationRecord>()
        val result = mutableStateOf("")
        val answer = mutableStateOf<Double?>(null)
        val unit = mutableStateOf(AngleUnit.DEG)
        val error = mutableStateOf("")
        val scientific = mutableStateOf(false)
        // Shares the expression, cursor and shift state with the key actions above.
        val equals = ActionInvoker(shift, null, expression, cursor, variables, history, result, answer, unit, error, scientific)

        expression.value = "\u221a(16)+2\u00d73"
        equals.invoke()
        // √(16)+2×3 = 4+6 = 10, and a whole number is shown without a decimal part.
        assertEquals("10", result.value)
        assertEquals(10.0, answer.value!!, 1e-9)
        assertEquals("\u221a(16)+2\u00d73", history.single().expression)

        unit.value = AngleUnit.RAD
        // In radians sin(π÷2) = 1; adding Ans, still 10 from the last evaluation, gives 11.
        expression.value = "sin(\u03c0\u00f72)+Ans"
        equals.invoke()
        assertEquals("11", result.value)

        expression.value = "2\u00f70"
        equals.invoke()
        // Division by zero shows "Math ERROR" and adds no history entry, so only the two earlier
        // entries remain.
        assertEquals("Math ERROR", result.value)
        assertEquals(2, history.size)
    }
}
