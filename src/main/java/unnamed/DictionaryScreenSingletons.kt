package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Games
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The composable lambdas of the dictionary screen that ComposableSingletons4 holds (lambda1..lambda9).

private fun sw(swahili: String, english: String) = if (Localizer.getLanguage() == "sw") swahili else english

/** lambda1: the back arrow. */
object Oh {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = sw("Rudi", "Back")) }
}

/** lambda2: the screen title. */
object Ph {
    @JvmField
    val a: @Composable () -> Unit = { Text("Kamusi / Dictionary") }
}

/** lambda3: the quiz game button's icon. */
object Qh {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Default.Games, contentDescription = sw("Mchezo wa Kamusi", "Dictionary Game")) }
}

/** lambda4: the category filter toggle's icon. */
object Rh {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Default.FilterList, contentDescription = sw("Vichujio", "Filters")) }
}

/** lambda5: the search field's placeholder. */
object Sh {
    @JvmField
    val a: @Composable () -> Unit = { Text(sw("Tafuta neno (Kiswahili au English)...", "Search a word (Swahili or English)...")) }
}

/** lambda6: the search field's clear icon (DictionaryClearButton). */
object Th {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Default.Clear, contentDescription = sw("Futa", "Clear")) }
}

/** lambda7: the search field's leading icon. */
object Uh {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
}

/** lambda8: the detail dialog's close label. */
object Vh {
    @JvmField
    val a: @Composable () -> Unit = { Text(sw("Funga", "Close")) }
}

/** lambda9: the download icon. */
object Wh {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Default.CloudDownload, contentDescription = null) }
}
