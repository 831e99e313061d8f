/*
 * Maps each provider's key to that provider. A later provider with the same key replaces an
 * earlier one. The default instance registers two providers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProviderRegistry {
    public static final ProviderRegistry defaultInstance = new ProviderRegistry(new SizedProvider(10), ProviderDefaults.Instance);
    public final ConcurrentHashMap entriesByKey = new ConcurrentHashMap();

    public ProviderRegistry(Provider... providerArr) {
        for (Provider provider : providerArr) {
            this.entriesByKey.put(provider.getKey(), provider);
        }
    }
}
