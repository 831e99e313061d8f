/*
 * Immutable holder of two gateway key pairs and the name of the active gateway, with value
 * equality over all five fields. The no-argument constructor passes mask 31, so every field takes
 * its default: the first pair from ConfigStrings, empty strings for the second pair, and
 * "pressopay" for the gateway. The main constructor checks each argument with
 * Intrinsics.checkNotNullParameter, so a null that is not replaced by a default throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentSettings {
    public static final int $stable = 0;
    private final String pressoPayKey;
    private final String pressoPaySecret;
    private final String autoPayApiKey;
    private final String autoPaySecret;
    /**
     * Names which gateway is in use and defaults to "pressopay".
     */
    private final String activeGateway;

    public PaymentSettings() {
        // 31 is binary 11111, which sets all five mask bits. Every null passed here is therefore
        // replaced before the null checks in the main constructor run.
        this(null, null, null, null, null, 31, null);
    }

public PaymentSettings(String pressoPayKey, String pressoPaySecret, String autoPayApiKey, String autoPaySecret, String activeGateway) {
        Intrinsics.checkNotNullParameter(pressoPayKey, "pressoPayKey");
        Intrinsics.checkNotNullParameter(pressoPaySecret, "pressoPaySecret");
        Intrinsics.checkNotNullParameter(autoPayApiKey, "autoPayApiKey");
        Intrinsics.checkNotNullParameter(autoPaySecret, "autoPaySecret");
        Intrinsics.checkNotNullParameter(activeGateway, "activeGateway");
        this.pressoPayKey = pressoPayKey;
        this.pressoPaySecret = pressoPaySecret;
        this.autoPayApiKey = autoPayApiKey;
        this.autoPaySecret = autoPaySecret;
        this.activeGateway = activeGateway;
    }

public final String getActiveGateway() {
        return this.activeGateway;
    }

public final String getAutoPayApiKey() {
        return this.autoPayApiKey;
    }

public final String getAutoPaySecret() {
        return this.autoPaySecret;
    }

public final String getPressoPayKey() {
        return this.pressoPayKey;
    }

public final String getPressoPaySecret() {
        return this.pressoPaySecret;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
public PaymentSettings(String pressoPayKey, String pressoPaySecret, String autoPayApiKey, String autoPaySecret, String activeGateway, int i, DefaultConstructorMarker marker) {
        // Example: mask 4 replaces only autoPayApiKey with "", and mask 16 replaces only the
        // gateway. An argument whose bit is clear is kept as given and must not be null.
        this((i & 1) != 0 ? ConfigStrings.getPressoPayKey() : pressoPayKey, (i & 2) != 0 ? ConfigStrings.getPressoPaySecret() : pressoPaySecret, (i & 4) != 0 ? "" : autoPayApiKey, (i & 8) != 0 ? "" : autoPaySecret, (i & 16) != 0 ? "pressopay" : activeGateway);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSettings)) {
            return false;
        }
        PaymentSettings settings = (PaymentSettings) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.pressoPayKey, settings.pressoPayKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressoPaySecret, settings.pressoPaySecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoPayApiKey, settings.autoPayApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoPaySecret, settings.autoPaySecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeGateway, settings.activeGateway)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running hash and multiplies by 31. The gateway
        // hash is added last without a further multiply. It uses the same five fields as equals.
        int hash = (((this.pressoPayKey.hashCode() * 31 + this.pressoPaySecret.hashCode()) * 31 + this.autoPayApiKey.hashCode()) * 31 + this.autoPaySecret.hashCode()) * 31;
        return this.activeGateway.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, keys and secrets included, ending with e.g.
        // "activeGateway=pressopay)".
        StringBuilder builder = new StringBuilder("PaymentSettings(pressoPayKey=").append(this.pressoPayKey).append(", pressoPaySecret=").append(this.pressoPaySecret).append(", autoPayApiKey=");
        builder.append(this.autoPayApiKey).append(", autoPaySecret=").append(this.autoPaySecret).append(", activeGateway=");
        return builder.append(this.activeGateway).append(")").toString();
    }
}
