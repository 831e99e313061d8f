/*
 * Composable lambda that shows an ExamSubject's display name as Text, coloured from the subject's
 * getColor value. The boxed Function2 invoke unboxes the flags and calls the typed invoke, which
 * may skip drawing when the composer allows it.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A grade's row in the add-subject dialog's grade menu: its name, in its colour. */
public final class MenuItemLabel implements Function2<Composer, Integer, Unit> {
    public final ExamSubject subject;

    public MenuItemLabel(ExamSubject subject) {
        this.subject = subject;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Low flag bits of 2 mean the caller reports no change. If the composer is also skipping,
        // the earlier text is kept and nothing is redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The subject's colour value is turned into a Compose Color by ColorKt.Color before it is
        // passed as the text colour.
        TextKt.Text__4IGK_g(this.subject.getDisplayName(), (Modifier) null, ColorKt.Color(this.subject.getColor()), 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 0, 0, 131066);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null num would throw here while unboxing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
