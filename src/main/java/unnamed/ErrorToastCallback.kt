package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Two lambdas of two screens under one name. As a LazyColumn body (timetable subject picker) it
 * lists the subjects, and a click sets the entry's title and colour and closes the picker. As a
 * plain callback (post detail) it runs when a paid part of a post is opened: with no one signed
 * in (selectedState is empty) it opens the sign-in dialog, otherwise the subscription sheet.
 */
class ErrorToastCallback private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : (LazyListScope) -> Unit, () -> Unit {

    constructor(
        subjects: List<String>,
        titleState: MutableState<Any?>,
        selectedColorState: MutableState<Any?>,
        showSubjectPickerState: MutableState<Boolean>,
    ) : this(0, subjects, titleState, selectedColorState, showSubjectPickerState)

    constructor(
        refreshTrigger: MutableState<Any?>,
        selectedState: State<Any?>,
        dialogState: MutableState<Any?>,
        sheetState: MutableState<Any?>,
    ) : this(1, refreshTrigger, selectedState, dialogState, sheetState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val subjects = a as List<String>
        scope.items(subjects.size) { index ->
            val subject = subjects[index]
            val onClick = remember(subject) {
                ClearInputAction(subject, b as MutableState<*>, c as MutableState<*>, d as MutableState<*>) as () -> Unit
            }
            TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(subject) }
        }
    }

    /** The same rule as the solved-exam gate's unlock button (ClickCallback). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ClickCallback(b as State<Any?>, c as MutableState<Any?>, d as MutableState<Any?>, 9)()
    }
}
