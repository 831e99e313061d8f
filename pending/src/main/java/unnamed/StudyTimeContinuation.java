/*
 * Holds the suspended state of FocusModePrefs.recordStudyTime: five object slots, a step label and
 * the last result. invokeSuspend stores the incoming result and re-enters recordStudyTime with
 * this object and two nulls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyTimeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final FocusModePrefs this$0;

    public StudyTimeContinuation(FocusModePrefs focusModePrefs, Continuation continuation) {
        super(continuation);
        this.this$0 = focusModePrefs;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit. The step number in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        Object objRecordStudyTime = this.this$0.recordStudyTime(this, null, null);
        // The suspension marker is passed through unchanged. Any other value is wrapped in a
        // ResultBox.
        return objRecordStudyTime == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRecordStudyTime : new ResultBox(objRecordStudyTime);
    }
}
