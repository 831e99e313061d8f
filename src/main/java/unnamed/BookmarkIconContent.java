/*
 * Composable icon content that shows a filled bookmark when the captured flag is true and an
 * outlined one otherwise. It skips the work when Compose reports that nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkBorderKt;
import androidx.compose.material.icons.filled.BookmarkKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BookmarkIconContent implements Function2 {
    /**
     * Fixed at construction, so a changed bookmark state needs a new instance.
     */
    public final boolean $isBookmarked;

    public BookmarkIconContent(boolean isBookmarked) {
        this.$isBookmarked = isBookmarked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A skipping composer together with low two flag bits equal to 2 means the previous output
        // stands, so the group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-772575502, i, -1, "com.dortevio.elimika.ui.screens.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:143)");
        }
        // The content description stays "Bookmark" in both states. The trailing 12 (binary 1100)
        // leaves modifier and tint at their defaults.
        IconKt.Icon_ww6aTOc(
                this.$isBookmarked ? BookmarkKt.getBookmark(Icons.INSTANCE.getDefault()) : BookmarkBorderKt.getBookmarkBorder(Icons.INSTANCE.getDefault()),
                "Bookmark",
                null,
                0L,
                composer,
                48,
                12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
