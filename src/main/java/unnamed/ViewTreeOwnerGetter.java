/*
 * Function object that reads the ViewModelStoreOwner stored as a tag on a single view, returning
 * null when the tag is missing or holds another type.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import com.dortevio.elimika.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTreeOwnerGetter extends Lambda implements Function1 {
    public static final ViewTreeOwnerGetter INSTANCE = new ViewTreeOwnerGetter();

    public ViewTreeOwnerGetter() {
        // Arity 1 matches the single view parameter.
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return invoke((View) view);
    }

    public final ViewModelStoreOwner invoke(View view) {
        // A null view throws here before the tag is read.
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
        if (tag instanceof ViewModelStoreOwner) {
            return (ViewModelStoreOwner) tag;
        }
        return null;
    }
}
