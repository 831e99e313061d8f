package unnamed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.PropertyName;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class UserSubscription {
    public static final int $stable;
    @PropertyName("userId")
    private final String userId;
    @PropertyName("packageId")
    private final String packageId;

    @PropertyName("packageName")
    private final String packageName;

    @PropertyName("startDate")
    private final Timestamp startDate;

    @PropertyName("expiryDate")
    private final Timestamp expiryDate;

    @PropertyName("isActive")
    private final boolean isActive;

    @PropertyName("price")
    private final long price;

    @PropertyName("orderId")
    private final String orderId;

    @PropertyName("gateway")
    private final String gateway;

    @PropertyName("phone")
    private final String phone;

    @PropertyName("grantedBy")
    private final String grantedBy;

    @PropertyName("revokedBy")
    private final String revokedBy;

    @PropertyName("notes")
    private final String notes;

    @PropertyName("createdAt")
    private final Object createdAt;

    @PropertyName("updatedAt")
    private final Object updatedAt;

    static {
        $stable = 8;
    }

    public UserSubscription() {
        this(null, null, null, null, null, false, 0L, null, null, null, null, null, null, null, null, 32767, null);
    }

    public UserSubscription(String userId, String packageId, String packageName, Timestamp startDate, Timestamp expiryDate, boolean isActive, long price, String orderId, String gateway, String phone, String grantedBy, String revokedBy, String notes, Object createdAt, Object updatedAt) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.userId = userId;
        this.packageId = packageId;
        this.packageName = packageName;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
        this.isActive = isActive;
        this.price = price;
        this.orderId = orderId;
        this.gateway = gateway;
        this.phone = phone;
        this.grantedBy = grantedBy;
        this.revokedBy = revokedBy;
        this.notes = notes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Bits set in defaultMask select the default value for the matching parameter
    public UserSubscription(String userId, String packageId, String packageName, Timestamp startDate, Timestamp expiryDate, boolean isActive, long price, String orderId, String gateway, String phone, String grantedBy, String revokedBy, String notes, Object createdAt, Object updatedAt, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? "" : userId, (defaultMask & 2) != 0 ? "" : packageId, (defaultMask & 4) != 0 ? "" : packageName, (defaultMask & 8) != 0 ? null : startDate,
                (defaultMask & 0x10) != 0 ? null : expiryDate, (defaultMask & 0x20) != 0 ? false : isActive, (defaultMask & 0x40) != 0 ? 0L : price,
                (defaultMask & 0x80) != 0 ? "" : orderId, (defaultMask & 0x100) != 0 ? "" : gateway, (defaultMask & 0x200) == 0 ? phone : "",
                (defaultMask & 0x400) != 0 ? null : grantedBy, (defaultMask & 0x800) != 0 ? null : revokedBy, (defaultMask & 0x1000) != 0 ? null : notes,
                (defaultMask & 0x2000) != 0 ? null : createdAt, (defaultMask & 0x4000) != 0 ? null : updatedAt);
    }

    public final int getDaysRemaining() {
        long currentTime = System.currentTimeMillis();
        Timestamp expiryDate = this.expiryDate;
        long remaining = (expiryDate != null ? expiryDate.toDate().getTime() : 0L) - currentTime;
        if (remaining > 0L) {
            return (int) (remaining / 86400000);
        }
        return 0;
    }

    public final Timestamp getExpiryDate() {
        return this.expiryDate;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final String getPackageId() {
        return this.packageId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UserSubscription)) {
            return false;
        }
        UserSubscription other = (UserSubscription) that;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, other.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        if (this.price != other.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, other.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantedBy, other.grantedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokedBy, other.revokedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isAdminGranted() {
        String grantedBy = this.grantedBy;
        return grantedBy != null && !StringsKt.isBlank(grantedBy) || StringsKt.equals(this.gateway, "ADMIN", true);
    }

    public final boolean isCurrentlyValid() {
        if (!this.isActive) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        Timestamp expiryDate = this.expiryDate;
        return (expiryDate != null ? expiryDate.toDate().getTime() : 0L) > currentTime;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelpers.mixString(HashHelpers.mixString(this.userId.hashCode() * 31, 31, this.packageId), 31, this.packageName);
        Timestamp startDate = this.startDate;
        int hash1 = (hash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Timestamp expiryDate = this.expiryDate;
        int hash2 = HashHelpers.mixBoolean((hash1 + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31, 31, this.isActive);
        int hash3 = HashHelpers.mixString(HashHelpers.mixString(HashHelpers.mixString(LongHash.mix(this.price, hash2, 31), 31, this.orderId), 31, this.gateway), 31, this.phone);
        String grantedBy = this.grantedBy;
        int hash4 = (hash3 + (grantedBy == null ? 0 : grantedBy.hashCode())) * 31;
        String revokedBy = this.revokedBy;
        int hash5 = (hash4 + (revokedBy == null ? 0 : revokedBy.hashCode())) * 31;
        String notes = this.notes;
        int hash6 = (hash5 + (notes == null ? 0 : notes.hashCode())) * 31;
        Object createdAt = this.createdAt;
        int hash7 = (hash6 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Object updatedAt = this.updatedAt;
        return hash7 + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserSubscription(userId=");
        builder.append(this.userId);
        builder.append(", packageId=");
        builder.append(this.packageId);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", expiryDate=");
        builder.append(this.expiryDate);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", gateway=");
        builder.append(this.gateway);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", grantedBy=");
        builder.append(this.grantedBy);
        builder.append(", revokedBy=");
        builder.append(this.revokedBy);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
