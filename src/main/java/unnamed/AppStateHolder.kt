package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dortevio.elimika.ui.AppAnnouncementInfo
import com.dortevio.elimika.ui.AppUpdateInfo

/**
 * App-wide state read from the remote app config: the published update and the announcement,
 * null until the config has one.
 */
object AppStateHolder {
    @JvmField
    val appUpdate: MutableState<AppUpdateInfo?> = mutableStateOf(null)

    @JvmField
    val appAnnouncement: MutableState<AppAnnouncementInfo?> = mutableStateOf(null)
}
