/*
 * Renders a language picker as a read-only text field that anchors an exposed dropdown menu. The
 * caller supplies the selection and open state as MutableState objects. The field shows the
 * localized name of the selected UserRole. LanguageMenuItems receives both states, so the field,
 * the menu and its items all read and write the same values. Content is an extension on
 * ExposedDropdownMenuBoxScope, so it can only be called inside an exposed dropdown menu box.
 */
package unnamed

import com.dortevio.elimika.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
class LanguageDropdownBox(
    val selectedLanguage: MutableState<UserRole>,
    val expanded: MutableState<Boolean>,
) {
    @Composable
    fun ExposedDropdownMenuBoxScope.Content() {
        // The empty onValueChange plus readOnly keeps typing from changing the shown language, and
        // menuAnchor marks this field as the element the menu is placed against.
        OutlinedTextField(
            value = selectedLanguage.value.getLocalizedName(),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            readOnly = true,
            label = { Text(stringResource(R.string.language_label)) },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Language,
                    contentDescription = null,
                )
            },
            trailingIcon = {
                LanguageFieldTrailingIcon(
                    expanded = expanded,
                )
            },
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            LanguageMenuItems(
                selectedLanguage = selectedLanguage,
                expanded = expanded,
            )
        }
    }
}
