package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Label of the guest card's sign-in button. */
@Composable
fun GuestSignInButtonLabel() {
    Text(Localizer.translate("profile.loginBtn"), color = Color.White, fontWeight = FontWeight.Bold)
}

/** The role field's expand arrow, turned while the menu is open. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageFieldTrailingIcon(expanded: MutableState<Boolean>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}

/** One menu item per role; choosing one selects it and closes the menu. */
@Composable
fun ColumnScope.LanguageMenuItems(selectedLanguage: MutableState<UserRole>, expanded: MutableState<Boolean>) {
    UserRole.entries.forEach { role ->
        DropdownMenuItem(
            text = { Text(role.getLocalizedName()) },
            onClick = {
                selectedLanguage.value = role
                expanded.value = false
            }
        )
    }
}
