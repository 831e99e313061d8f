/*
 * Loads two Firestore documents independently and publishes their data into observable Compose
 * state; either read may complete first, and a failed read leaves its state null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.firestore.FirebaseFirestore

object AppConfigLoader {
    val appVersion = mutableStateOf<Map<String, Any?>?>(null)
    val appSettings = mutableStateOf<Map<String, Any?>?>(null)

    fun loadAppConfig() {
        FirebaseFirestore.getInstance().collection("config").document("app_version").get()
            .addOnSuccessListener {
                // it.data is null if the document is missing.
                appVersion.value = it.data
                MultiLambda(1)(it)
            }
        FirebaseFirestore.getInstance().collection("settings").document("app_config").get()
            .addOnSuccessListener {
                println("^_^appSettings:${it.data}")
                appSettings.value = it.data
                MultiLambda(2)(it)
            }
    }
}
