package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import com.dortevio.elimika.R
import com.dortevio.elimika.ui.AppUpdateInfo

/**
 * The Google sign-in of the auth screen. The account picker (Credential Manager, play-services-auth)
 * is not served here, so the request goes to the sign-in service with the app's web client id as
 * its token; the service decides.
 */
class AuthHolder {
    suspend fun signInWithGoogle(context: Context) = AuthRepository.signInWithToken(context.getString(R.string.default_web_client_id))
}

/**
 * The auth form's submit (ValidationAction mode 0): signs in when the form is in login mode, else
 * registers; a registration goes on to profile completion, a login to home. A failure shows its
 * message.
 */
suspend fun submitAuth(
    onProfileComplete: () -> Unit,
    onAuthSuccess: () -> Unit,
    isLogin: MutableState<*>,
    username: MutableState<*>,
    password: MutableState<*>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>
) {
    val login = isLogin.value == true
    val user = username.value as String
    val pass = password.value as String
    val result = if (login) AuthRepository.signInWithEmail(user, pass) else AuthRepository.signUpWithEmail(user, pass)
    loading.value = false
    result.onSuccess { if (login) onAuthSuccess() else onProfileComplete() }
        .onFailure { message.value = it.message ?: Localizer.translate("auth.failed") }
}

/** Google sign-in (StateActionRunner variant 0): the same outcome as a login. */
suspend fun signInWithGoogle(
    holder: AuthHolder,
    context: Context,
    onProfileComplete: () -> Unit,
    onAuthSuccess: () -> Unit,
    message: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    val result = holder.signInWithGoogle(context)
    loading.value = false
    result.onSuccess { onAuthSuccess() }
        .onFailure { message.value = it.message ?: Localizer.translate("auth.failed") }
}

/**
 * The mobile-money payment of a package (ValidationAction mode 1): processPayment with the phone
 * as typed; its error shows in the message, and result is set once the request is sent.
 */
suspend fun submitPayment(
    pkg: SubscriptionPackage,
    context: Context,
    phone: MutableState<*>,
    message: MutableState<Any?>,
    loading: MutableState<Any?>,
    result: MutableState<Any?>,
    phoneError: MutableState<Any?>
) {
    processPayment(
        pkg, phone.value as String,
        onStart = { loading.value = true; message.value = null },
        onDismiss = { loading.value = false; result.value = true },
        onError = { loading.value = false; message.value = it }
    )
}

/** After a subscription is activated: reads it again from the server and clears the loading flag. */
suspend fun refreshActivatedSubscription(context: Context, subscription: MutableState<Any?>, loading: MutableState<Any?>) {
    subscription.value = SubscriptionRepo.fetchSubscription(forceRefresh = true).getOrNull()
    loading.value = false
}

/** The remote version document (config/app_version) that AppConfigLoader read, as update info. */
val AppConfigLoader.appConfig: State<AppUpdateInfo?>
    get() = appConfigState

private val appConfigState = derivedStateOf {
    AppConfigLoader.appVersion.value?.let { map ->
        AppUpdateInfo(
            latestVersionCode = (map["latestVersionCode"] as? Number)?.toInt() ?: 1,
            latestVersionName = map["latestVersionName"] as? String ?: "1.0",
            forceUpdate = map["forceUpdate"] as? Boolean ?: false,
            releaseNotes = map["releaseNotes"] as? String ?: "",
            downloadUrl = map["downloadUrl"] as? String ?: ""
        )
    }
}

/** The update that the settings' download row opens once it is known. */
object UpdateStore {
    @JvmField
    val latestUpdate: MutableState<AppUpdateInfo?> = mutableStateOf(null)
}

/**
 * The settings' update download (UpdateCheckAction mode 1): reads the remote version again; when
 * it is above the app's (150), keeps it in UpdateStore and marks the download ready.
 */
suspend fun prepareUpdateDownload(ready: MutableState<Any?>, loading: MutableState<Any?>) {
    AppConfigLoader.loadAppConfig()
    kotlinx.coroutines.delay(2000)
    val info = AppConfigLoader.appConfig.value
    if (info != null && info.latestVersionCode > 150) {
        UpdateStore.latestUpdate.value = info
        ready.value = true
    }
    loading.value = false
}
