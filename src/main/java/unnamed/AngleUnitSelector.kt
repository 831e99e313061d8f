/*
 * Shows an "Angle Setup" title above a row of three filter chips, one for each of DEG, RAD and
 * GRAD, all bound to a MutableState that the caller owns. A chip shows as selected when its unit
 * equals the state's value. Tapping a chip writes that unit back into the state, so the caller
 * reads the choice from the same object it passed in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AngleUnitSelector(selectedUnit: MutableState<AngleUnit>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "Angle Setup",
            fontWeight = FontWeight.Bold
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The chips appear in this fixed order. If the state holds any other AngleUnit value,
            // no chip shows as selected.
            listOf(
                AngleUnit.DEG,
                AngleUnit.RAD,
                AngleUnit.GRAD
            ).forEach { unit ->
                FilterChip(
                    selected = selectedUnit.value == unit,
                    onClick = { selectedUnit.value = unit },
                    label = {
                        Text(unit.name)
                    }
                )
            }
        }
    }
}
