package unnamed;

import android.view.View;

import com.dortevio.elimika.R;

public final class ViewTreeOwnerGetter extends LambdaBase implements UnaryFunction {
    public static final ViewTreeOwnerGetter INSTANCE = new ViewTreeOwnerGetter();

    public ViewTreeOwnerGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return invoke((View) view);
    }

    public final ModelStoreOwner invoke(View view) {
        ParameterChecks.checkNotNullParameter(view, "view");
        Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
        if (tag instanceof ModelStoreOwner) {
            return (ModelStoreOwner) tag;
        }
        return null;
    }
}
