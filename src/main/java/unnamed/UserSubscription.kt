package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * A user's subscription as stored in subscriptions/{userId}: the package bought, its start and
 * expiry, the price paid and the payment (order id, gateway, phone), or the admin who granted it.
 */
data class UserSubscription(
    @PropertyName("userId") val userId: String = "",
    @PropertyName("packageId") val packageId: String = "",
    @PropertyName("packageName") val packageName: String = "",
    @PropertyName("startDate") val startDate: Timestamp? = null,
    @PropertyName("expiryDate") val expiryDate: Timestamp? = null,
    @PropertyName("isActive") val isActive: Boolean = false,
    @PropertyName("price") val price: Long = 0L,
    @PropertyName("orderId") val orderId: String = "",
    @PropertyName("gateway") val gateway: String = "",
    @PropertyName("phone") val phone: String = "",
    @PropertyName("grantedBy") val grantedBy: String? = null,
    @PropertyName("revokedBy") val revokedBy: String? = null,
    @PropertyName("notes") val notes: String? = null,
    @PropertyName("createdAt") val createdAt: Any? = null,
    @PropertyName("updatedAt") val updatedAt: Any? = null
) {
    /** Whole days until expiry; 0 once expired or without an expiry date. */
    val daysRemaining: Int
        get() {
            val remaining = (expiryDate?.toDate()?.time ?: 0L) - System.currentTimeMillis()
            return if (remaining > 0L) (remaining / 86400000).toInt() else 0
        }

    /** Active and not yet expired. */
    val isCurrentlyValid: Boolean
        get() {
            if (!isActive) return false
            return (expiryDate?.toDate()?.time ?: 0L) > System.currentTimeMillis()
        }

    /** Granted by an admin rather than bought. */
    val isAdminGranted: Boolean
        get() = !grantedBy.isNullOrBlank() || gateway.equals("ADMIN", ignoreCase = true)
}
