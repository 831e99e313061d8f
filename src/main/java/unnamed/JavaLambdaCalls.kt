package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * Kotlin reads a Java composable lambda's @Composable invoke(Composer, int) as a composable that
 * still needs its own composer, so Kotlin screens call those classes through their generic invoke.
 */

/** Runs a Java composable lambda of no parameter (Function2 of composer and flags). */
@Suppress("UNCHECKED_CAST")
@Composable
fun composeJava(lambda: Any) {
    (lambda as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
}

/** Runs a Java composable lambda of one parameter (a scope), as Function3. */
@Suppress("UNCHECKED_CAST")
@Composable
fun composeJava(lambda: Any, scope: Any?) {
    (lambda as Function3<Any?, Any?, Any?, Any?>).invoke(scope, currentComposer, 0)
}

/** Runs a Java composable lambda of two parameters, as Function4. */
@Suppress("UNCHECKED_CAST")
@Composable
fun composeJava(lambda: Any, first: Any?, second: Any?) {
    (lambda as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(first, second, currentComposer, 0)
}
