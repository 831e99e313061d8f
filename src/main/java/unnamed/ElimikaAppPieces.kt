package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.dortevio.elimika.ui.AppAnnouncementInfo
import com.dortevio.elimika.ui.AppUpdateInfo
import java.text.SimpleDateFormat

/** The app's navigation host: NavGraphLambda branch 0 registers every route. */
@Composable
fun NavHostContent(navController: NavHostController, startDestination: String, homeViewModel: SearchViewModel, padding: PaddingValues) {
    NavHost(navController, startDestination, Modifier.padding(padding), builder = { NavGraphLambda(0, navController, homeViewModel)(this) })
}

/** The bottom bar over navItems; a tap switches route as NavigationActions kind 0 does. */
@Composable
fun BottomBar(show: Boolean, currentRoute: String?, navController: NavHostController) {
    if (show) {
        Surface(color = MaterialTheme.colorScheme.surface, shadowElevation = 8.dp) {
            NavigationBarRow(navItems.map { it.copy(title = Localizer.translate(it.title)) }, currentRoute ?: "") {
                NavigationActions(navController, 0).invoke(it.route)
            }
        }
    }
}

/** One bottom-bar item: the selected item's icon turns white on the gradient circle. */
@Composable
fun modernNavItemDefault(imageVector: ImageVector, label: String, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colorState = animateColorAsState(if (isSelected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant, label = "navItemTint")
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        ModernNavItemContent(isSelected, imageVector, label, colorState).invoke()
    }
}

/** The label under the selected item. */
fun NavLabelContent(label: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.primary)
}

object NavIndicatorContent {
    /** The dot under the selected item. */
    val indicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.size(4.dp).background(NavColors.gradientEnd, CircleShape))
    }
}

object ElimikaAppSingletons {
    /** The update dialog's dismiss label. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text(Localizer.translate("update.later")) }
}

/** Opens the published download link (SettingsActionHandler kind 0); a blank link does nothing. */
@Composable
fun UpdateConfirmButton(context: Context, appUpdateState: MutableState<AppUpdateInfo?>) {
    TextButton(onClick = { SettingsActionHandler(context, appUpdateState, 0).invoke() }) { Text(Localizer.translate("update.now")) }
}

/** The "later" button; AppUpdateDialogContent leaves it out for a forced update. */
@Composable
fun UpdateDismissButton(appUpdateState: MutableState<AppUpdateInfo?>, show: MutableState<Boolean>) {
    val content: Function2<Any?, Any?, Any?> = AppUpdateDialogContent(appUpdateState, show)
    content(currentComposer, 0)
}

@Composable
fun UpdateTitle() {
    Text(Localizer.translate("update.title"))
}

@Composable
fun UpdateText(appUpdateState: MutableState<AppUpdateInfo?>) {
    val update = appUpdateState.value ?: return
    Text(Localizer.translate("update.text") + " " + update.latestVersionName + (if (update.releaseNotes.isNotBlank()) "\n\n" + update.releaseNotes else ""))
}

/** Opens the announcement's link when it has one, then closes the dialog. */
@Composable
fun AnnouncementConfirmButton(context: Context, announcementState: MutableState<AppAnnouncementInfo?>, show: MutableState<Boolean>) {
    val announcement = announcementState.value ?: return
    TextButton(onClick = {
        show.value = false
        if (announcement.actionUrl.isNotBlank()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(announcement.actionUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }) { Text(announcement.actionText.ifBlank { Localizer.translate("announcement.ok") }) }
}

/** Shown only when the announcement may be dismissed. */
@Composable
fun AnnouncementDismissButton(announcementState: MutableState<AppAnnouncementInfo?>, show: MutableState<Boolean>) {
    if (announcementState.value?.isDismissible == true) {
        TextButton(onClick = { show.value = false }) { Text(Localizer.translate("announcement.close")) }
    }
}

@Composable
fun AnnouncementIcon() {
    Icon(Icons.Default.Campaign, contentDescription = null)
}

@Composable
fun AnnouncementTitle(announcementState: MutableState<AppAnnouncementInfo?>) {
    Text(announcementState.value?.title ?: "")
}

@Composable
fun AnnouncementText(announcementState: MutableState<AppAnnouncementInfo?>) {
    Text(announcementState.value?.message ?: "")
}

/** Accepting stores the choice (ResetStateAction kind 27) and closes the dialog. */
@Composable
fun DisclaimerAcceptButton(state: MutableState<Boolean>) {
    TextButton(onClick = { ResetStateAction(27, state).invoke() }) { Text(Localizer.translate("disclaimer.accept")) }
}

@Composable
fun DisclaimerIcon() {
    Icon(Icons.Default.Gavel, contentDescription = null)
}

@Composable
fun DisclaimerTitle() {
    Text(Localizer.translate("disclaimer.title"))
}

/** Rows of NavGraphLambda branch 1: each entry with its date. */
object DatedListItems {
    @JvmField
    val NullContentType: (Int) -> Any? = { null }

    class IndexedContentType(val contentType: (Int) -> Any?, val entries: List<*>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentType(index)
    }

    /** One row: the payment's package, amount, status and date. */
    class ListItemContent(val entries: List<*>, val format: SimpleDateFormat) : Function4<LazyItemScope, Int, Composer, Int, Unit> by (row(entries, format) as Function4<LazyItemScope, Int, Composer, Int, Unit>)

    private fun row(entries: List<*>, format: SimpleDateFormat): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = entries[index] as HistoryItem
        Text(item.packageType + " · " + item.amount + " TSH · " + item.status + " · " + format.format(item.timestamp.toDate()), Modifier.padding(8.dp))
    }
}

/**
 * The composable-lambda holder that NavGraphLambda's calls use, typed as each call's content
 * parameter expects (a route's content, a list's rows).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block) as T

/** navArgument with a MultiLambda kind as its builder. */
fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument = androidx.navigation.navArgument(name) { builder(this) }

object Interpolation {
    /** Goes from start towards end by fraction t: lerp(end, start, t, start). */
    @JvmStatic
    fun lerp(end: Float, start: Float, t: Float, base: Float): Float = (end - start) * t + base
}

object NavigationGraph {
    @JvmField
    val stability: Int = 0
}

/**
 * SetupUiContent's offline dialog: OfflineContentSyncDialogKt's Java composable, reached through
 * its restart lambda so that the composer is handed on once.
 */
@Composable
fun OfflineContentSyncDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, onUseFree: () -> Unit) {
    val dialog: Function2<Any?, Any?, Any?> = AuthScreenUpdater(onDismiss, onConfirm, onUseFree, 0, 1)
    dialog(currentComposer, 0)
}
