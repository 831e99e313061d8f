/*
 * Captures the arguments of a post detail screen call so that the recompose scope can run it
 * again. invoke ignores the flags it is handed and calls PostDetailUi.PostDetailScreen with the
 * stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

public final class PostDetailScreenContent implements Function2 {
    /**
     * Change flags from the original call, reused on every rerun.
     */
    public final int $$changed;
    /**
     * Marks which parameters took their defaults; it is passed through unchanged.
     */
    public final int $$default;
    public final Function2 $content;
    public final long $lastUpdated;
    public final NavHostController $navController;
    public final Function0 $onBack;
    public final Function1 $onPostSelected;
    public final Function0 $onRetry;
    public final String $postId;

    public PostDetailScreenContent(NavHostController searchViewModel, String str, long j, Function0 function0, Function1 valueCallback, Function2 function2, Function0 function02, int i, int i2) {
        this.$navController = searchViewModel;
        this.$postId = str;
        this.$lastUpdated = j;
        this.$onBack = function0;
        this.$onPostSelected = valueCallback;
        this.$content = function2;
        this.$onRetry = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in the lowest bit forces the call to run rather than skip. For example, a stored
        // value of 0 becomes 1 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PostDetailUi.PostDetailScreen(this.$navController, this.$postId, this.$lastUpdated, this.$onBack, this.$onPostSelected, this.$content, this.$onRetry, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
