package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambdas of the subscription packages screen.
 */
public final class SubscriptionScreenSingletons {
    /** The top bar's back arrow. */
    public static final Function2 iconLambda = BackArrowIconLambda.INSTANCE;

    private SubscriptionScreenSingletons() {
    }
}
