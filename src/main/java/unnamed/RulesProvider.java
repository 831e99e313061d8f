/*
 * Supplies a shared function that, given a non-null Context, returns an empty list of DataStore
 * migrations; the untyped invoke casts its argument to Context and forwards it to the typed one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import androidx.datastore.core.DataMigration;
import kotlin.collections.CollectionsKt;

public final class RulesProvider extends Lambda implements ValueCallback {
    public static final RulesProvider INSTANCE = new RulesProvider();

    public RulesProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }

    public final List<DataMigration> invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
