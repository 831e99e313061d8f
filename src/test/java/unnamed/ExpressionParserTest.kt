/*
 * Evaluates whole strings through a new ExpressionParser's parseE1 and checks precedence,
 * grouping, degree-based trigonometry, factorial and the errors for bad input.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExpressionParserTest {
    private fun eval(expression: String) = ExpressionParser(expression).parseE1()

    @Test
    fun evaluatesPrecedenceParenthesesAndDegrees() {
        // Worked: (4-1)^2 = 9, then 3*9 = 27, then 2+27 = 29, so ^ binds before * and * binds
        // before +.
        assertEquals(29.0, eval("2 + 3*(4-1)^2"), 1e-9)
        // This checks left association: (8-3)-2 = 3, whereas 8-(3-2) would give 7.
        assertEquals(3.0, eval("8-3-2"), 1e-9)
        assertEquals(0.5, eval("sin(30)"), 1e-9)
        assertEquals(90.0, eval("asin 1"), 1e-9)
        assertEquals(6.0, eval("(2+1)!"), 1e-9)
    }

    @Test
    fun rejectsMalformedInput() {
        assertEquals("Unexpected character: )", assertThrows(RuntimeException::class.java) { eval("2*)") }.message)
        assertEquals("Unknown function: foo", assertThrows(RuntimeException::class.java) { eval("foo(1)") }.message)
        assertThrows(ArithmeticException::class.java) { eval("4/(2-2)") }
    }
}
