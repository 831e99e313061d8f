/*
 * A three-argument callback whose behaviour depends on kind. Kind 0 passes two Longs and an
 * Integer, with the target MutableState, to DictionaryDownloadJob.updateProgress and returns its
 * result. Any other kind treats the target as a NavController and navigates to a category route
 * built from a String, a Long and a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

public final class CategoryNavigationAction implements Function3 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        if (this.kind == 0) {
            return DictionaryDownloadJob.updateProgress((MutableState) this.target, ((Long) first).longValue(), ((Long) second).longValue(), ((Integer) third).intValue());
        }
        String categoryName = (String) first;
        long categoryId = ((Long) second).longValue();
        String categoryIcon = (String) third;
        // A null first or third argument throws, naming "src" or "title" in the message.
        Intrinsics.checkNotNullParameter(categoryName, "src");
        Intrinsics.checkNotNullParameter(categoryIcon, "title");
        // Only the third argument is URI-encoded, so a slash in it cannot split the route.
        // Example: ("math", 5, "A/B") builds "category/math/5/A%2FB", while the first argument is
        // appended raw.
        String encoded = Uri.encode(categoryIcon);
        NavController controller = (NavController) this.target;
        StringBuilder sb = new StringBuilder();
        sb.append("category/");
        sb.append(categoryName);
        sb.append("/");
        sb.append(categoryId);
        sb.append("/");
        sb.append(encoded);
        controller.navigate(sb.toString(), null, null);
        return Unit.INSTANCE;
    }

    public CategoryNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
