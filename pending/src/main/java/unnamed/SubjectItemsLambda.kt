/*
 * Renders one row of a lazy list of subject strings. For the row at a given index, it looks up the
 * subject and builds a click action with ClearInputAction from that subject and the shared title,
 * colour and picker-visibility states. That action is remembered per subject, and the row shows as
 * a full-width TextButton labelled by SubjectLabelContent. Every row's action receives the same
 * three state objects.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class SubjectItemsLambda(val items: List<String>, val titleState: MutableState<Any?>, val selectedColorState: MutableState<Any?>, val showSubjectPickerState: MutableState<Boolean>) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    // Collect which arguments changed since the last composition
    var dirty = changed
    if ((changed and 6) == 0) {
      dirty = dirty or if (composer.changed(scope)) 4 else 2
    }
    if ((changed and 48) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // Reuses the previous output when neither scope nor index changed and the composer allows
    // skipping.
    if ((dirty and 147) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-632812321, dirty, -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
      }
      // The index must lie within items, or this throws IndexOutOfBoundsException.
      val subject = this.items[index]
      // Groups must close in reverse order of opening: the inner group opened next closes before
      // the button, and this one closes after it.
      composer.startReplaceGroup(76121734)
      composer.startReplaceGroup(1387930248)
      val subjectChanged = composer.changed(subject)
      var selectAction = composer.rememberedValue()
      // Composer.Empty means this slot has never been filled. A subject that differs by equals
      // replaces the action, so a reused row never keeps the click of an earlier subject.
      if (subjectChanged || selectAction === Composer.Empty) {
        selectAction = ClearInputAction(subject, titleState, selectedColorState, showSubjectPickerState)
        composer.updateRememberedValue(selectAction)
      }
      val onClick = selectAction as Function0<Unit>
      composer.endReplaceGroup()
      TextButton(onClick = (onClick), modifier = Modifier.fillMaxWidth()) {
        SubjectLabelContent(subject)
      }
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
