/*
 * Compose content lambda that stores three argument slots and a changed-flags value and, when
 * invoked, calls one composable chosen by kind. The first two constructors fix kind to 5 and 6,
 * each with its own slot layout. The third takes kind from the caller: 0 to 4 each have their own
 * case, and any other value reaches the DetailRow branch. invoke receives the Composer and an
 * Integer whose value is ignored, ORs bit 0 into flags, passes the result through
 * updateChangedFlags and forwards it as the composable's changed argument, then returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * Slots are typed per kind: primary holds the main data (a title string, subject list, exam
     * result, note, package, category or label), tertiary the first callback or the icon, and
     * secondary the second callback, level or value.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Changed bits from the creating call; they are never modified, only re-flagged with bit 0 on
     * each invoke.
     */
    public final int flags;

    /**
     * Category card (kind 5): category, level and click callback go to primary, secondary and
     * tertiary.
     */
    public ScreenContentLambda(Category category, SourceLevel level,
                               Function0 onClick, int flags) {
        this.kind = 5;
        this.primary = category;
        this.secondary = level;
        this.tertiary = onClick;
        this.flags = flags;
    }

    /**
     * Detail row (kind 6): the icon goes to tertiary and the two strings to primary and secondary,
     * matching the casts in the default branch.
     */
    public ScreenContentLambda(ImageVector icon, String label, String value, int flags) {
        this.kind = 6;
        this.tertiary = icon;
        this.primary = label;
        this.secondary = value;
        this.flags = flags;
    }

    /**
     * kind must match the stored objects, since invoke casts them without checks. observer is read
     * as Function0 for kinds 0, 2 and 4, and as Function1 for kinds 1 and 3.
     */
    public ScreenContentLambda(Object items, Function0 onClick,
                               Function observer, int flags, int kind) {
        this.kind = kind;
        this.primary = items;
        this.tertiary = onClick;
        this.secondary = observer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A slot that does not fit the cast for this kind fails here with ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int i = this.flags | 1;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i);
                String typeAndName = (String) this.primary;
                Function0 function0 = (Function0) this.tertiary;
                Function0 function02 = (Function0) this.secondary;
                AlarmScreenKt.CallStyleAlarmScreen(typeAndName, function0, function02, composer, i2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();

                // Boxing then unboxing gives the same number as this.flags | 1 in the other cases.
                int i5 = ((Integer) this.flags).intValue() | 1;
                int i6 = RecomposeScopeImplKt.updateChangedFlags(i5);
                Composer composer3 = composer2;
                int i7 = i6;
                List list = (List) this.primary;
                ExamDialogs.AddSubjectDialog(list, (Function0) this.tertiary, (Function1) this.secondary, composer3, i7);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int i = this.flags | 1;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i);
                ExamResult examResult = (ExamResult) this.primary;
                Function0 function0 = (Function0) this.tertiary;
                Function0 function02 = (Function0) this.secondary;
                ExamDialogs.ExamDetailDialog(examResult, function0, function02, composer, i2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                // Bit 0 is set before updateChangedFlags, so the call counts as forced.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object obj = this.secondary;
                StudyNote studyNote = (StudyNote) this.primary;
                Function0 function0 = (Function0) this.tertiary;
                NotebookUi.showNoteEditor(studyNote, function0, (Function1) obj, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int i = this.flags | 1;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i);
                SubscriptionPackage subscriptionPackage = (SubscriptionPackage) this.primary;
                Function0 function0 = (Function0) this.tertiary;
                Function0 function02 = (Function0) this.secondary;
                PaymentDialogKt.PaymentDialog(subscriptionPackage, function0, function02, composer, i2);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();

                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SourcesScreenKt.showCategoryItemCard((Category) this.primary, (SourceLevel) this.secondary,
                        (Function0) this.tertiary, composer4, i3);
                return Unit.INSTANCE;
            }
            // Covers kind 6 and any kind without its own case.
            default: {
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int i4 = this.flags | 1;
                int i6 = RecomposeScopeImplKt.updateChangedFlags(i4);
                Composer composer6 = composer5;
                int i7 = i6;
                ImageVector imageVector = (ImageVector) this.tertiary;
                TimetableDialogsKt.DetailRow(imageVector, (String) this.primary, (String) this.secondary, composer6, i7);
                return Unit.INSTANCE;
            }
        }
    }
}
