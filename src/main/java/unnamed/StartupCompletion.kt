package unnamed

import com.dortevio.elimika.MainActivity

/** Ends the start once the settings are restored: the splash gives way to the app. */
fun completeStartup(activity: MainActivity) {
    activity.isLoading.value = false
}
