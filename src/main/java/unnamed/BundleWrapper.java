/*
 * Wraps a Bundle as optional Play services API options and compares wrappers by bundle contents
 * rather than identity; EMPTY is one shared instance around an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Set;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class BundleWrapper implements Api.ApiOptions.Optional {
    public static final BundleWrapper EMPTY;
    static {
        Bundle emptyBundle = new Bundle();
        EMPTY = new BundleWrapper(emptyBundle);
    }
    public final Bundle bundle;

    public BundleWrapper(Bundle bdl) {
        this.bundle = bdl;
    }

    // Two wrappers are equal when their bundles hold the same keys with equal values.
    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject == this) return true;
        else if (!(otherObject instanceof BundleWrapper)) return false;
        else {
            final Bundle otherBundle = ((BundleWrapper) otherObject).bundle;
            if (this.bundle == null || otherBundle == null)
                return this.bundle == otherBundle;
            if (this.bundle.size() != otherBundle.size())
                return false;
            final Set<String> keys = this.bundle.keySet();
            // Equal sizes plus this containment mean the two key sets are identical.
            if (!keys.containsAll(otherBundle.keySet()))
                return false;
            for (String key : keys) {
                // Values are compared one level deep with their own equals, so an array inside
                // matches only when both bundles hold the same array object.
                if (!Objects.equal(this.bundle.get(key), otherBundle.get(key))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // From the keys alone, so wrappers that equals finds equal hash alike.
        return Arrays.hashCode(new Object[]{this.bundle == null ? null : this.bundle.keySet()});
    }
}
