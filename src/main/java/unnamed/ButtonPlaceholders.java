package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambdas of the payment history screen.
 */
public final class ButtonPlaceholders {
    /** The top bar's back arrow, the same icon as on the subscription packages screen. */
    public static final Function2 content = BackArrowIconLambda.INSTANCE;

    private ButtonPlaceholders() {
    }
}
