/*
 * Compose restart lambda that calls FocusModeKt.DurationChip again with the label, enabled flag
 * and content it captured when that chip's scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DurationChipContent implements Function2 {
    public final Function0 $content;
    public final boolean $enabled;
    public final long $label;
    public final int $changed;

    public DurationChipContent(long label, Function0 content, boolean enabled, int changed) {
        this.$label = label;
        this.$enabled = enabled;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the saved changed flags before updateChangedFlags, the usual Compose way to
        // force the call to run again. The incoming int is read and ignored.
        FocusModeKt.DurationChip(this.$label, this.$enabled, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
