/*
 * Builds the scrollable form body of a group-creation dialog, run through its compiled (Composer,
 * Int) form, with every piece of text in Swahili or English as swahili chooses. All state lives in
 * the MutableState holders passed in: the form reads them on each recomposition and writes back
 * through remembered handlers. The body holds three text fields, a radio list over GroupType, a
 * status card shown only while not saving and errorState is non-null, and an error card whenever
 * errorMessage is set. nameError decides whether the fields and radio buttons accept input.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CreateGroupDialogContent2(
    val swahili: Boolean,
    val isSaving: MutableState<Boolean>,
    val errorState: State<FirebaseUser?>,
    val errorCount: MutableState<Int>,
    val nameText: MutableState<String>,
    val nameError: MutableState<Boolean>,
    val descriptionText: MutableState<String>,
    val extraText: MutableState<String>,
    val selectedGroupType: MutableState<GroupType?>,
    val errorMessage: MutableState<String?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // A composable body compiles to a (Composer, Int) function; run it with the given composer.
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // While isSaving is true the status card is skipped entirely, even if errorState
                // holds a user.
                if (!isSaving.value) {
                    if (errorState.value != null) {
                        // errorCount is read once so the colour choice rests on one value: 0 or 1
                        // gives primaryContainer, and 2 or more gives errorContainer.
                        // GroupStatusRow gets the state holder itself and reads it on its own.
                        val s = errorCount.value
                        Card(
                            colors = CardDefaults.cardColors(
                                containerColor = if (s >= 2) MaterialTheme.colorScheme.errorContainer
                                else MaterialTheme.colorScheme.primaryContainer
                            ),
                            content = { GroupStatusRow(errorCount, swahili).invoke(this) }
                        )
                    }
                }
                // The update handler is remembered with no key, so it is built once for this
                // position and keeps writing to the same nameText object. The cast lets
                // TextStateUpdater take any MutableState. Like the other fields, this one is
                // disabled while nameError is true.
                OutlinedTextField(
                    value = nameText.value,
                    onValueChange = remember { TextStateUpdater(8, nameText as MutableState<Any?>) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !nameError.value,
                    readOnly = false,
                    label = NameLabelContent(swahili = swahili),
                    placeholder = NamePlaceholderContent(swahili = swahili),
                    leadingIcon = TextFieldIcons.nameLeadingIcon,
                    isError = false,
                    singleLine = true
                )
                // Like the name field, this one is single-line and never shows an error outline,
                // because isError is fixed to false. Its handler writes to descriptionText.
                OutlinedTextField(
                    value = descriptionText.value,
                    onValueChange = remember { TextStateUpdater(9, descriptionText as MutableState<Any?>) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !nameError.value,
                    readOnly = false,
                    label = TypeLabelContent(swahili = swahili),
                    placeholder = TypePlaceholderContent(swahili = swahili),
                    leadingIcon = TextFieldIcons.descriptionLeadingIcon,
                    isError = false,
                    singleLine = true
                )
                // The extra field is multi-line: it shows at least two lines and at most four, and
                // it scrolls inside itself after that.
                OutlinedTextField(
                    value = extraText.value,
                    onValueChange = remember { TextStateUpdater(10, extraText as MutableState<Any?>) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !nameError.value,
                    readOnly = false,
                    label = ExtraLabelContent(swahili = swahili),
                    placeholder = ExtraPlaceholderContent(swahili = swahili),
                    leadingIcon = TextFieldIcons.extraLeadingIcon,
                    isError = false,
                    singleLine = false,
                    maxLines = 4,
                    minLines = 2
                )
                // The heading is chosen again on every recomposition, so switching swahili changes
                // it at once.
                val groupTypeLabel = if (swahili) "Aina ya Kikundi:" else "Group Type:"
                Text(
                    text = groupTypeLabel,
                    style = MaterialTheme.typography.labelLarge
                )
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each GroupType constant gets one row, in declaration order. Only one button
                    // can be selected, because each compares against the single selectedGroupType
                    // value; a null selection leaves every button unselected.
                    for (groupType in GroupType.values()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            RadioButton(
                                selected = (selectedGroupType.value == groupType),
                                onClick = remember(groupType) {
                                    // The handler is keyed on groupType so each row keeps its own
                                    // handler. It is given nameError and selectedGroupType, the
                                    // same states this radio list reads.
                                    MenuItemClick(groupType, nameError, selectedGroupType, 2)
                                },
                                enabled = !nameError.value
                            )
                            Column {
                                // This when lists every GroupType constant and has no else branch.
                                // Adding a constant therefore needs a new title and description
                                // here, or the code will not compile.
                                val title = when (groupType) {
                                    GroupType.STUDY_GROUP -> if (swahili) "Kikundi cha Kusoma" else "Study Group"
                                    GroupType.PUBLIC_DISCUSSION -> if (swahili) "Majadiliano" else "Public Discussion"
                                    GroupType.ANNOUNCEMENTS -> if (swahili) "Matangazo" else "Announcements"
                                }
                                Text(
                                    text = title,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                val description = when (groupType) {
                                    GroupType.STUDY_GROUP ->
                                        if (swahili) "Kwa masomo na maswali" else "For studying and questions"
                                    GroupType.PUBLIC_DISCUSSION ->
                                        if (swahili) "Majadiliano ya wanafunzi" else "Student discussions"
                                    GroupType.ANNOUNCEMENTS ->
                                        if (swahili) "Matangazo kutoka kwa waalimu" else "Teacher announcements"
                                }
                                // The description uses onSurfaceVariant and bodySmall, so it reads
                                // as lighter text under the bodyMedium title.
                                Text(
                                    text = description,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }
                // This card appears whenever errorMessage is non-null, whatever isSaving holds.
                // ErrorTextContent receives the state holder and reads the message itself.
                if (errorMessage.value != null) {
                    Card(
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.errorContainer
                        ),
                        content = ErrorTextContent(
                            errorMessage = errorMessage
                        )
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
