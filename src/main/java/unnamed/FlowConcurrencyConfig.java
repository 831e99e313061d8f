package unnamed;

/**
 * The property defaults to 16 and accepts 1 to Integer.MAX_VALUE. The constant stays 0.
 */
public abstract class FlowConcurrencyConfig {
    public static final int defaultConcurrency = 0;

    static {
        // The property is read here but its value is not kept.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
