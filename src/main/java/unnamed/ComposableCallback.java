/*
 * Acts as a restart callback that composes one of two UIs again with the arguments it captured.
 * The constructor chosen fixes kind. Kind 0 redraws a category card with its click handler. Kind 1
 * redraws markdown text with a modifier. One of the two flag fields is marked and passed through
 * updateChangedFlags for each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableCallback implements Function2 {
    // Selects which composable this callback restarts.
    public final int kind;
    public final Object content;
    public final Object data;
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * In the category-card form, content holds the click handler, and secondaryFlags supplies the
     * changed flags.
     */
    public ComposableCallback(CategoryModel categoryModel, int primaryFlags, Function0 onClick, int secondaryFlags) {
        this.kind = 0;
        this.data = categoryModel;
        this.primaryFlags = primaryFlags;
        this.content = onClick;
        this.secondaryFlags = secondaryFlags;
    }

    /**
     * In the markdown form, primaryFlags supplies the changed flags, and secondaryFlags is
     * forwarded as MarkdownText's last argument.
     */
    public ComposableCallback(String text, Modifier modifier, int primaryFlags, int secondaryFlags) {
        this.kind = 1;
        this.data = text;
        this.content = modifier;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // Sets bit 0 of the stored flags before updateChangedFlags rewrites them for the
                // call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondaryFlags | 1);
                FormulaScreenComponents.CategoryCard((CategoryModel) this.data, this.primaryFlags, (Function0) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 falls through to the markdown branch.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.primaryFlags | 1);
                MarkdownRenderer.MarkdownText((String) this.data, (Modifier) this.content, composer, updateChangedFlags2, this.secondaryFlags);
                return Unit.INSTANCE;
        }
    }
}
