/*
 * Immutable value type for a subscription plan: id, local and English names, a duration key, day
 * count, price, feature lines and an active flag. equals, hashCode and toString cover all eight
 * fields. A fixed list of three plans is built once in static initialization and exposed both as
 * availablePackages and through getAVAILABLE_PACKAGES. The bit-mask constructor supplies defaults
 * for any argument whose bit is set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubscriptionPackage {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * durationDays holds 7, 30 and 90 at prices 1000, 2000 and 5000. The bonus days appear only in
     * the name and feature text and are not added to durationDays.
     */
    private static final List<SubscriptionPackage> AVAILABLE_PACKAGES = CollectionsKt.listOf(new SubscriptionPackage[]{
            new SubscriptionPackage("week", "Wiki Moja (+ Siku 2 Bonus)", "1 Week (+ 2 Bonus Days)", "week", 7, 1000,
                    CollectionsKt.listOf(new String[]{"\ud83c\udf81 Siku 9 za matumizi (Siku 7 + 2 Bonus)",
                            "Ufikiaji wa mitihani yote iliyofanyiwa", "Vipindi vyote na majibu kamili",
                            "Msaada wa Elimika AI usio na kikomo", "Kusoma na kupakua bila intaneti"}), true),
            new SubscriptionPackage("month", "Mwezi Mmoja (+ Siku 5 Bonus)", "1 Month (+ 5 Bonus Days)", "month", 30, 2000,
                    CollectionsKt.listOf(new String[]{"\ud83c\udf81 Siku 35 za matumizi (Siku 30 + 5 Bonus)",
                            "Ufikiaji wa mitihani yote iliyofanyiwa", "Vipindi vyote na majibu kamili",
                            "Msaada wa Elimika AI usio na kikomo", "Kusoma na kupakua bila intaneti", "Priority support"}), true),
            new SubscriptionPackage("3months", "Miezi 3 (+ Siku 15 Bonus)", "3 Months (+ 15 Bonus Days)", "3months", 90, 5000,
                    CollectionsKt.listOf(new String[]{"\ud83c\udf81 Siku 105 za matumizi (Siku 90 + 15 Bonus)",
                            "Ufikiaji wa mitihani yote iliyofanyiwa", "Vipindi vyote na majibu kamili",
                            "Msaada wa Elimika AI usio na kikomo", "Kusoma na kupakua bila intaneti",
                            "Priority support & Best Value"}), true)});
    /**
     * The plans offered when the server lists none; the Kotlin callers read it as
     * SubscriptionPackage.availablePackages.
     */
    public static final List<SubscriptionPackage> availablePackages = AVAILABLE_PACKAGES;
    private final String id;
    private final String name;
    private final String nameEn;
    private final String duration;
    /**
     * Plain day count, not including any bonus days mentioned in the text fields.
     */
    private final int durationDays;
    private final int price;
    private final List<String> features;
    /**
     * Set to true for every built-in plan.
     */
    private final boolean active;

    public static final class Companion {
        /**
         * The companion has no members of its own; this public constructor only forwards to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Mask 255 sets all eight default bits: empty strings, zero days and price, CollectionsKt.emptyList() features, and
     * active true.
     */
    public SubscriptionPackage() {
        this(null, null, null, null, 0, 0, null, false, 255, null);
    }

    /**
     * Every reference argument is checked non-null, so passing null throws. durationDays and price
     * accept any int, including zero or negative values.
     */
    public SubscriptionPackage(String id, String name, String nameEn, String duration, int durationDays, int price, List<String> features, boolean active) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(features, "features");
        this.id = id;
        this.name = name;
        this.nameEn = nameEn;
        this.duration = duration;
        this.durationDays = durationDays;
        this.price = price;
        this.features = features;
        this.active = active;
    }

    // Bits of mask select which arguments fall back to their defaults
    public SubscriptionPackage(String id, String name, String nameEn, String duration, int durationDays, int price, List list, boolean active, int mask, DefaultConstructorMarker marker) {
        // For example, mask 96 (32 | 64) keeps id through durationDays as given but uses price 0
        // and an empty features list.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : nameEn, (mask & 8) != 0 ? "" : duration, (mask & 16) != 0 ? 0 : durationDays, (mask & 32) != 0 ? 0 : price, (mask & 64) != 0 ? CollectionsKt.emptyList() : list, (mask & 128) != 0 ? true : active);
    }

    /**
     * Returns the same list instance as availablePackages.
     */
    public static final List getAVAILABLE_PACKAGES() {
        return AVAILABLE_PACKAGES;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPackage)) {
            return false;
        }
        SubscriptionPackage subscriptionPackage = (SubscriptionPackage) obj;
        // Features are compared with List equality, so the same lines in a different order make
        // two plans unequal.
        if (!Intrinsics.areEqual(this.id, subscriptionPackage.id) || !Intrinsics.areEqual(this.name, subscriptionPackage.name) || !Intrinsics.areEqual(this.nameEn, subscriptionPackage.nameEn) || !Intrinsics.areEqual(this.duration, subscriptionPackage.duration) || this.durationDays != subscriptionPackage.durationDays || this.price != subscriptionPackage.price || !Intrinsics.areEqual(this.features, subscriptionPackage.features) || this.active != subscriptionPackage.active) {
            return false;
        }
        return true;
    }

    public final int getDurationDays() {
        return this.durationDays;
    }

    public final List getFeatures() {
        return this.features;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. Int overflow simply wraps,
        // and equal plans always give equal hashes.
        int hash = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.nameEn.hashCode()) * 31 + this.duration.hashCode()) * 31;
        return Boolean.hashCode(this.active) + ((this.features.hashCode() + (((hash + Integer.hashCode(this.durationDays)) * 31 + Integer.hashCode(this.price)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String nameEn = this.nameEn;
        String duration = this.duration;
        int durationDays = this.durationDays;
        int price = this.price;
        List<String> features = this.features;
        boolean active = this.active;
        // The remaining fields are appended in declaration order after the pieces passed to
        // PathShapes.concatStrings, and the string closes with ")".
        StringBuilder builder = PathShapes.concatStrings("SubscriptionPackage(id=", id, ", name=", name, ", nameEn=");
        builder.append(nameEn).append(", duration=").append(duration).append(", durationDays=");
        builder.append(durationDays);
        builder.append(", price=");
        builder.append(price);
        builder.append(", features=");
        builder.append(features);
        builder.append(", active=");
        builder.append(active);
        builder.append(")");
        return builder.toString();
    }
}
