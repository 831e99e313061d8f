/*
 * Stateless shared mapper that labels a WorkManager work spec "Periodic" or "OneTime" from its
 * periodic flag; the untyped invoke casts to WorkSpec and delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.work.impl.model.WorkSpec;
public final class PeriodicLabelMapper extends Lambda implements ValueCallback {
    public static final PeriodicLabelMapper INSTANCE = new PeriodicLabelMapper();

    @Override
    public Object invoke(Object o) {
        return invoke((WorkSpec) o);
    }

    public final String invoke(WorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        return spec.isPeriodic() ? "Periodic" : "OneTime";
    }

    public PeriodicLabelMapper() {
        // Declares an arity of one to Lambda.
        super(1);
    }
}
