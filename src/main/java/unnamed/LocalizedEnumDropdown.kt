/*
 * Draws an education level picker inside an exposed dropdown box: a read-only outlined text field
 * anchors the menu and shows the selected level's localized name, and the menu lists every given
 * option. All state lives in MutableState holders owned by the caller, so the selection, the
 * expanded flag and the error message are read and written there directly. Picking an item writes
 * the selection and closes the menu.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dortevio.elimika.R

/**
 * Composable para selector de nivel educativo con nombres localizados usando ExposedDropdownMenu
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LocalizedEnumDropdown(
    options: List<EducationLevel>,
    selectedOption: MutableState<EducationLevel>,
    errorMessage: MutableState<String?>,
    expanded: MutableState<Boolean>,
) {
    // The field stays empty while the selection is NOT_SET, and it is drawn as an error only when
    // the selection is NOT_SET and errorMessage is non-null. Choosing any level removes the error
    // outline even if errorMessage is left set. menuAnchor ties the field to the menu's position.
    OutlinedTextField(
        value = if(selectedOption.value != EducationLevel.NOT_SET) 
            selectedOption.value.getLocalizedName()
        else 
            "",
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(),
        readOnly = true,
        label = {
            Text(stringResource(id = R.string.EducationProfileViewModel_Education))
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.School,
                contentDescription = stringResource(id = R.string.EducationProfileViewModel_Education),
            )
        },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        isError = selectedOption.value == EducationLevel.NOT_SET && errorMessage.value != null,
        singleLine = false,
        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors()        
    )
    
    // Dismissing the menu only collapses it and leaves the selection unchanged, while each item
    // click stores that option and then collapses the menu.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        content = {
            options.forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        selectedOption.value = selectionOption
                        expanded.value = false
                    },
                    text = {
                        Text(
                            text = selectionOption.getLocalizedName(),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                )
            }
        }
    )
}
