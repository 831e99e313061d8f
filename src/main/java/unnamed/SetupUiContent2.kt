/*
 * Composable lambda that fills the screen with a Surface in the theme's background colour and
 * draws SetupUiContent for the given activity inside it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dortevio.elimika.MainActivity

class SetupUiContent2(@JvmField val activity: MainActivity) : @Composable () -> Unit {
   @Composable
   override operator fun invoke() {
      Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = { SetupUiContent(activity)() })
   }
}
