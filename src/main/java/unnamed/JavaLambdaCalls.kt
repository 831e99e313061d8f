package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * Kotlin reads a Java composable lambda's @Composable invoke(Composer, int) as a composable that
 * still needs its own composer, so Kotlin screens call those classes through their generic invoke.
 */

/** Runs a Java composable lambda of no parameter (Function2 of composer and flags). */
@Composable
fun composeJava(lambda: Any) {
    JavaLambdaInvoker.invoke(lambda, currentComposer)
}

/** Runs a Java composable lambda of one parameter (a scope), as Function3. */
@Composable
fun composeJava(lambda: Any, scope: Any?) {
    JavaLambdaInvoker.invoke(lambda, scope, currentComposer)
}

/** Runs a Java composable lambda of two parameters, as Function4. */
@Composable
fun composeJava(lambda: Any, first: Any?, second: Any?) {
    JavaLambdaInvoker.invoke(lambda, first, second, currentComposer)
}
