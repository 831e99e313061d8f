package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/*
 * A ComposableLambda that wraps a Kotlin composable lambda with a receiver fails the arity check of
 * its three-argument invoke, so the button labels are ButtonLabelLambda objects.
 *
 * The bodies of ComposableSingletons' lambdas 2 to 9 (the profile screen's icons, dialog titles,
 * texts and buttons), in Swahili as the screen beside them.
 */

/** Back arrow of the profile's top bar. */
object SingletonLambda2 {
    @JvmField
    val instance: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Rudi", tint = Color.White) }
}

/** Title of the logout confirmation. */
object SingletonLambda3 {
    @JvmField
    val instance: @Composable () -> Unit = { Text("Toka kwenye Akaunti?") }
}

/** Text of the logout confirmation. */
object SingletonLambda4 {
    @JvmField
    val instance: @Composable () -> Unit = { Text("Utahitaji kuingia tena ili kuona wasifu wako.") }
}

/** Title of the delete-account confirmation. */
object SingletonLambda5 {
    @JvmField
    val instance: @Composable () -> Unit = { Text("Futa Akaunti?") }
}

/** Cancel button of the delete-account dialog (ProfileScreenContent). */
object SingletonLambda6 {
    @JvmField
    val instance = ButtonLabelLambda("Ghairi", 0L, false)
}

/** Text of the delete-account confirmation. */
object SingletonLambda7 {
    @JvmField
    val instance: @Composable () -> Unit = { Text("Akaunti yako na taarifa zake zote zitafutwa. Hatua hii haiwezi kurudishwa.") }
}

/** Confirm button of the delete-account dialog. */
object SingletonLambda8 {
    @JvmField
    val instance = ButtonLabelLambda("Futa", ProfileScreenStyle.ErrorColor, false)
}

/** The delete-account text button of the profile's top bar. */
object SingletonLambda9 {
    @JvmField
    val instance = ButtonLabelLambda("Futa Akaunti", ProfileScreenStyle.ErrorColor, true)
}

/** Cancel button of the notebook's editor dialog (ComposableSingletons.textButtonContent). */
object NotebookCancelLabel {
    @JvmField
    val instance = ButtonLabelLambda("Ghairi", 0L, false)
}
