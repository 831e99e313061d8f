/*
 * Holds an ejection config, a callback and a kind number. For kind 1 only, the constructor first
 * requires the config's success rate ejection to be non-null.
 */
package unnamed;

public final class EjectionConfigHolder {
    public final int kind;
    public final EjectionConfig config;
    public final BaseCallback callback;

    public EjectionConfigHolder(EjectionConfig ejectionConfig, BaseCallback baseCallback, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                Checks.checkState("success rate ejection config is null", ejectionConfig.successRateEjection != null);
                this.config = ejectionConfig;
                this.callback = baseCallback;
                return;
            // Every other kind stores the same two values without any check.
            default:
                this.config = ejectionConfig;
                this.callback = baseCallback;
                return;
        }
    }
}
