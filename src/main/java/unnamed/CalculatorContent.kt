/*
 * Renders a unit converter panel in which a scrollable row of category chips picks which fixed
 * list of conversions of amount is computed, and each result is shown as a tappable card. Tapping
 * a card gives haptic feedback and writes the result into the shared expression and cursor state.
 * Depending on the current text and modifierState, it replaces the whole expression, inserts at
 * the cursor, or swaps only the trailing operand. Every tap then clears the modifier flag and
 * closes the converter dialog. All state belongs to the caller and arrives as MutableState, so
 * writes here recompose every other reader.
 */
package unnamed

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
fun CalculatorContent(
    amount: Double,
    vibrator: Vibrator,
    selectedCategory: MutableState<String>,
    expression: MutableState<String>,
    cursorPosition: MutableState<Int>,
    modifierState: MutableState<Boolean>,
    showConverterDialog: MutableState<Boolean>
) {
    // Chip labels must match the strings tested in the when below, because any unmatched value
    // falls into the energy list.
    val categories = listOf("Length", "Mass", "Temperature", "Speed", "Pressure", "Energy")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal scrolling keeps all six chips reachable on narrow screens without wrapping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Selection is exclusive because it is a single string, and clicking a chip overwrites
            // it so the conversions below are recomputed on recomposition.
            categories.forEach { category ->
                FilterChip(
                    selected = selectedCategory.value == category,
                    onClick = { selectedCategory.value = category },
                    label = { Text(text = category, fontSize = 11.sp) }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Each pair is a label and the converted value, recomputed from amount on every
        // recomposition. For example, amount 100 under Temperature gives 212.0 for Celsius to
        // Fahrenheit and 373.15 for Celsius to Kelvin. The else branch serves "Energy" and any
        // other category string.
        val conversions: List<Pair<String, Double>> = when (selectedCategory.value) {
            "Length" -> listOf(
                "Meters → Kilometers" to amount / 1000.0,
                "Kilometers → Miles" to amount * 0.621371,
                "Miles → Kilometers" to amount * 1.60934,
                "Inches → Centimeters" to amount * 2.54,
                "Feet → Meters" to amount * 0.3048
            )
            "Mass" -> listOf(
                "Kilograms → Grams" to amount * 1000.0,
                "Grams → Milligrams" to amount * 1000.0,
                "Pounds (lb) → Kilograms" to amount * 0.453592,
                "Kilograms → Pounds (lb)" to amount * 2.20462,
                "Ounces (oz) → Grams" to amount * 28.3495
            )
            "Temperature" -> listOf(
                "°Celsius → °Fahrenheit" to (amount * 9 / 5) + 32,
                "°Fahrenheit → °Celsius" to (amount - 32) * 5 / 9,
                "°Celsius → Kelvin" to amount + 273.15,
                "Kelvin → °Celsius" to amount - 273.15
            )
            "Speed" -> listOf(
                "km/h → m/s" to amount / 3.6,
                "m/s → km/h" to amount * 3.6,
                "mph → km/h" to amount * 1.60934,
                "Knots → km/h" to amount * 1.852
            )
            "Pressure" -> listOf(
                "Atmosphere (atm) → Pa" to amount * 101325,
                "Bar → kPa" to amount * 100,
                "PSI → kPa" to amount * 6.89476
            )
            else -> listOf(
                "Joules → Calories" to amount * 0.239006,
                "Calories → Joules" to amount * 4.184,
                "kWh → Joules" to amount * 3600000.0,
                "eV → Joules" to amount * 1.60218e-19
            )
        }
        // The height cap of 240 dp makes long lists scroll inside the panel instead of growing it.
        LazyColumn(modifier = Modifier.heightIn(max = 240.dp)) {
            items(conversions) { conversion ->
                val (label, value) = conversion
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 3.dp)
                        .clickable {
                            // A 30 ms one-shot at default amplitude serves as tap feedback.
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                            val currentExpr = expression.value
                            val cursor = cursorPosition.value
                            // The whole expression is replaced when it is empty, or when it
                            // already holds one of these operator characters and the modifier is
                            // off, so with the modifier off a result is only spliced into text
                            // free of these operators.
                            if (currentExpr.isEmpty() || (currentExpr.any { it in "+−×÷" } && !modifierState.value)) {
                                expression.value = value.toString()
                                cursorPosition.value = value.toString().length
                            } else if (!modifierState.value) {
                                // With the modifier off and no operator, the value's
                                // Double.toString text is inserted at the cursor: "12" with cursor
                                // 1 and value 0.01 becomes "10.012", and the cursor moves to 5,
                                // just past the inserted text.
                                val newExpr = StringBuilder(currentExpr)
                                newExpr.insert(cursor, value.toString())
                                expression.value = newExpr.toString()
                                cursorPosition.value = cursor + value.toString().length
                            } else {
                                // The pattern matches the last operand at the end of the text,
                                // optionally preceded by one earlier operand and an operator from
                                // +, -, × or ÷, and numbers may end in "ms" or "cs". Group 1 is
                                // kept and group 2 is replaced, so "3+5" with value 2.0 becomes
                                // "3+2.0". When nothing matches, the text is left unchanged.
                                val regex = Regex("([0-9]*\\.?[0-9]+(?:[mc]s)?[+\\-×÷])?([0-9]*\\.?[0-9]+(?:[mc]s)?)$")
                                val newExpr = currentExpr.replace(regex) { matchResult ->
                                    (matchResult.groupValues[1] ?: "") + value.toString()
                                }
                                expression.value = newExpr
                                // The cursor goes to the end because this edit only ever touches
                                // the tail of the text.
                                cursorPosition.value = newExpr.length
                            }
                            // Clearing the flag makes the modifier apply to one pick only, and
                            // closing the dialog ends the interaction after that pick.
                            modifierState.value = false
                            showConverterDialog.value = false
                        },
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = label,
                            fontSize = 16.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Medium
                        )
                        // Locale.US forces a dot as the decimal separator. The card shows six
                        // decimals, while the text inserted on tap is the unrounded
                        // Double.toString form, which may use exponent notation for tiny values
                        // such as the eV result.
                        Text(
                            text = String.format(Locale.US, "%.6f", value),
                            fontSize = 16.sp,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
