/*
 * Composes the body of a dialog that lists subjects. It picks SchoolSubjects or OtherSubjects
 * according to the entry type state and remembers a LazyColumn content block built by
 * ErrorToastCallback from that list and the shared title, colour and picker states. Because
 * entryTypeState.value is read during composition, a change of type recomposes this body and can
 * swap the list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TimetableEntryDialogContent(
    val entryTypeState: MutableState<TimetableType>,
    val titleState: MutableState<Any?>,
    val selectedColorState: MutableState<Any?>,
    val showSubjectPickerState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed for this group and recomposition may be skipped
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-421565743, changed, -1,
            "com.dortevio.elimika.ui.screens.AddTimetableEntryDialog.<anonymous> (TimetableDialogs.kt:415)")
      }
      // Every type other than SCHOOL falls through to OtherSubjects.
      val subjects = if (entryTypeState.value == TimetableType.SCHOOL) SchoolSubjects.subjects() else OtherSubjects.subjects()
      composer.startReplaceGroup(-476528391)
      // changedInstance compares by identity, so the content block is rebuilt whenever subjects()
      // yields a different list instance.
      val subjectsChanged = composer.changedInstance(subjects)
      var listContent = composer.rememberedValue()
      if (subjectsChanged || listContent === Composer.Empty) {
        listContent = ErrorToastCallback(subjects, titleState, selectedColorState, showSubjectPickerState)
        composer.updateRememberedValue(listContent)
      }
      composer.endReplaceGroup()
      LazyColumn(content = listContent as LazyListScope.() -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
