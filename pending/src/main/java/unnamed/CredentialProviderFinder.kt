package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.credentials.CredentialProvider

/**
 * Utility class for finding a [CredentialProvider] from a [context].
 *
 * @param context the context used at provider instantiation
 */
class CredentialProviderFinder(override val context: Context) : ContextProvider {
    /**
     * Finds the only available [CredentialProvider] declared in the manifest,
     * or null if there is none or more than one.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun findCredentialProvider(): CredentialProvider? {
        val providerInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )
        val providers = mutableListOf<String>()
        providerInfo.services?.forEach {
            // Only services carrying this metadata key become candidates. Services without
            // metadata are skipped.
            val metaData = it.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
            if (metaData != null) {
                providers.add(metaData)
            }
        }

        var finalProvider: CredentialProvider? = null

        val sortedProviders = Ce.D0(providers)
        // With no candidates, null is returned before any class is loaded.
        if (sortedProviders.isEmpty()) {
            return null
        }

        for (clzString in sortedProviders) {
            var provider: CredentialProvider

            try {
                // A candidate needs a public constructor taking a Context. A failure to load,
                // construct or cast it is caught below, and that candidate is skipped.
                val initiatedClz = Class.forName(clzString).getConstructor(Context::class.java)
                val instance = initiatedClz.newInstance(context)
                provider = instance as CredentialProvider

                // Unavailable providers don't count toward the single-provider rule.
                if (!provider.isAvailableOnDevice())
                    continue

                // A second available provider makes the result null, so exactly one must be
                // available.
                if (finalProvider != null) {
                    // More than one available provider: none is chosen
                    return null
                } else {
                    finalProvider = provider
                }
            } catch (e: Throwable) {
                continue
            }
        }

        return finalProvider
    }
}
