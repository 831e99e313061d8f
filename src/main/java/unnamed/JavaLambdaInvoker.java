package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Plain casts for JavaLambdaCallsKt: Kotlin's own cast to a function type checks the arity that a
 * ComposableLambda reports, which does not match every FunctionN it implements.
 */
final class JavaLambdaInvoker {
    private JavaLambdaInvoker() {
    }

    static void invoke(Object lambda, Composer composer) {
        ((Function2) lambda).invoke(composer, 0);
    }

    static void invoke(Object lambda, Object scope, Composer composer) {
        ((Function3) lambda).invoke(scope, composer, 0);
    }

    static void invoke(Object lambda, Object first, Object second, Composer composer) {
        ((Function4) lambda).invoke(first, second, composer, 0);
    }

    /** A settings card's column over a Kotlin composable ColumnScope lambda (a Function3 to Java). */
    static CardColumnContent cardColumn(Object content) {
        return new CardColumnContent((Function3) content);
    }
}
