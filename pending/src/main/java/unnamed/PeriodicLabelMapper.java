package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PeriodicLabelMapper extends LambdaBase implements ValueCallback {
    public static final PeriodicLabelMapper INSTANCE = new PeriodicLabelMapper();

    @Override
    public Object invoke(Object o) {
        return invoke((ScheduledWorkSpec) o);
    }

    /**
     * Maps a spec to "Periodic" or "OneTime"; a null spec throws instead of getting a label.
     */
    public final String invoke(ScheduledWorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        return spec.isPeriodic() ? "Periodic" : "OneTime";
    }

    public PeriodicLabelMapper() {
        super(1);
    }
}
