/*
 * Keeps the signed-in user's subscription state in an in-memory cache and a StateFlow, fed from
 * two Firestore documents: subscriptions/{uid} and users/{uid}. Snapshot listeners push changes
 * from both documents into the cache and flow, and fetchSubscription reads the same documents on
 * demand with a 30-second freshness window. The subscriptions document is checked first, and a
 * premium flag plus a future expiry on the user document is turned into a synthesized "ADMIN"
 * subscription. The object also writes purchases and payment transactions, and loads subscription
 * packages and payment settings, falling back to built-in defaults on failure.
 */
package unnamed

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

object SubscriptionRepo {

    private const val TAG = "SubscriptionRepo"
    /**
     * Freshness window for cachedSubscription in fetchSubscription; a cached value younger than
     * 30,000 ms is returned without reading Firestore unless forceRefresh is set.
     */
    private const val CACHE_TTL_MS = 30_000L

    private val db by lazy { FirebaseFirestore.getInstance() }

    /**
     * Starts as null, meaning no known subscription; both listener callbacks and startListening
     * write it, so whichever event arrives last decides what collectors see.
     */
    private val _subscriptionFlow = MutableStateFlow<UserSubscription?>(null)
    val subscriptionFlow = _subscriptionFlow.asStateFlow()

    @Volatile private var cachedSubscription: UserSubscription? = null
    @Volatile private var cachedPackages: List<SubscriptionPackage>? = null
    /**
     * Only meaningful together with a non-null cachedSubscription; the TTL check in
     * fetchSubscription ignores it when the cache is null.
     */
    @Volatile private var lastFetchTime: Long = 0L

    /**
     * Held so startListening can detach the previous pair before attaching new ones, keeping at
     * most one listener per document.
     */
    private var subscriptionListener: ListenerRegistration? = null
    private var userDocListener: ListenerRegistration? = null

    /**
     * Runs on first access to the object, so listening starts only if a user is already signed in
     * at that moment; later sign-ins need an explicit startListening call.
     */
    init {
        startListeningIfAuthenticated()
    }

    private fun startListeningIfAuthenticated() {
        val currentUser = AuthRepository.currentUser.value
        val userId = currentUser?.uid
        if (userId != null && !userId.isBlank()) {
            startListening(userId)
        }
    }

    fun startListening(userId: String?) {
        try {
            // Old registrations are removed first so switching users never leaves callbacks
            // writing the previous user's data into the shared cache and flow.
            subscriptionListener?.remove()
            subscriptionListener = null
            userDocListener?.remove()
            userDocListener = null

            // A null or blank id means signed out: cache and flow are cleared and no listeners
            // remain attached.
            if (userId == null || userId.isBlank()) {
                cachedSubscription = null
                _subscriptionFlow.value = null
                return
            }

            // Both listeners capture the same userId, so their updates always refer to the user
            // passed in here.
            subscriptionListener = db.collection("subscriptions")
                .document(userId)
                .addSnapshotListener { snapshot, error ->
                    onSubscriptionDocumentUpdate(userId, snapshot, error)
                }

            userDocListener = db.collection("users")
                .document(userId)
                .addSnapshotListener { snapshot, error ->
                    onUserDocumentUpdate(userId, snapshot, error)
                }
            
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Called when the subscriptions/{userId} document changes.
     */
    private fun onSubscriptionDocumentUpdate(
        userId: String,
        snapshot: DocumentSnapshot?,
        error: FirebaseFirestoreException?
    ) {
        try {
            if (error != null) {
                error.message
                return
            }
            if (snapshot == null || !snapshot.exists()) return

            // parseSubscription returns null only if both the field-by-field read and toObject
            // fail.
            val st = parseSubscription(snapshot, userId)

            // An expired subscription that is still marked active matches neither branch, so the
            // cache and flow keep their previous value; a null parse result does the same.
            when {
                // Valid subscription exists — update cache and flow
                st != null && st.isCurrentlyValid -> {
                    cachedSubscription = st
                    lastFetchTime = System.currentTimeMillis()
                    _subscriptionFlow.value = st
                }
                // Subscription marked inactive — clear cache and flow
                st != null && !st.isActive -> {
                    cachedSubscription = null
                    _subscriptionFlow.value = null
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Called when the users/{userId} document changes.
     */
    private fun onUserDocumentUpdate(
        userId: String,
        snapshot: DocumentSnapshot?,
        error: FirebaseFirestoreException?
    ) {
        try {
            if (error != null) {
                error.message
                return
            }
            if (snapshot == null || !snapshot.exists()) return

            // Check if the user doc has subscription info
            val isPremium = snapshot.getBoolean("isPremium") ?: false
            // Accepts either field name, trying subscriptionExpiry before expiryDate, in any of
            // the date forms readDate understands.
            val expiry = snapshot.readDate("subscriptionExpiry", "expiryDate")
            // A user document with no package field is treated as the "vip" package when looking
            // up its name and price.
            val packageId = snapshot.getString("subscriptionPackage") ?: "vip"
            val now = System.currentTimeMillis()

            // Example: isPremium true with an expiry one day ahead builds a subscription with
            // gateway "ADMIN"; the same flags with an expiry in the past change nothing.
            if (isPremium && expiry != null && expiry.toDate().time > now) {
                // User doc says premium — build a subscription from it
                val pkg = SubscriptionPackage.availablePackages.firstOrNull { it.id == packageId }
                val fallbackSub = UserSubscription(
                    userId = userId,
                    packageId = packageId,
                    packageName = pkg?.name ?: "Elimika VIP Package",
                    startDate = snapshot.readDate("createdAt", "startDate") ?: Timestamp(Date()),
                    expiryDate = expiry,
                    isActive = true,
                    price = pkg?.price?.toLong() ?: 1000L,
                    orderId = snapshot.getString("lastPaymentOrderId") ?: "ADMIN_GRANT",
                    gateway = "ADMIN",
                    grantedBy = "Admin",
                    createdAt = snapshot.get("createdAt"),
                    updatedAt = snapshot.get("updatedAt")
                )
                // This overwrites any subscription set by the other listener, even one from a paid
                // gateway.
                cachedSubscription = fallbackSub
                lastFetchTime = now
                _subscriptionFlow.value = fallbackSub
            } else if (!isPremium && cachedSubscription?.gateway == "ADMIN") {
                // Premium flag removed from an admin-granted subscription — clear cache
                cachedSubscription = null
                _subscriptionFlow.value = null
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Parse a UserSubscription, reading alternative field names from Firestore.
     */
    private fun parseSubscription(snapshot: DocumentSnapshot, fallbackUserId: String): UserSubscription? {
        // Each field tries a primary name, then an alternative where one exists, then a default,
        // so documents written by saveSubscription and documents keyed like a user profile both
        // parse.
        return try {
            UserSubscription(
                userId = snapshot.getString("userId") ?: fallbackUserId,
                packageId = snapshot.getString("packageId")
                    ?: snapshot.getString("subscriptionPackage") ?: "",
                packageName = snapshot.getString("packageName") ?: "",
                startDate = snapshot.readDate("startDate", "createdAt"),
                expiryDate = snapshot.readDate("expiryDate", "subscriptionExpiry"),
                isActive = snapshot.getBoolean("isActive")
                    ?: snapshot.getBoolean("isPremium") ?: false,
                price = (snapshot.get("price") as? Number)?.toLong() ?: 0L,
                orderId = snapshot.getString("orderId") ?: "",
                gateway = snapshot.getString("gateway") ?: "",
                phone = snapshot.getString("phone") ?: "",
                grantedBy = snapshot.getString("grantedBy"),
                revokedBy = snapshot.getString("revokedBy"),
                notes = snapshot.getString("notes"),
                createdAt = snapshot.get("createdAt"),
                updatedAt = snapshot.get("updatedAt")
            )
        } catch (e: Exception) {
            e.message
            // Second attempt uses Firestore's object mapping; if that also throws, the caller
            // receives null.
            try {
                snapshot.toObject(UserSubscription::class.java)
            } catch (e2: Exception) {
                null
            }
        }
    }

    /**
     * Try reading a Date-like field from any of the given key names.
     */
    private fun DocumentSnapshot.readDate(vararg keys: String): Timestamp? {
        // Keys are tried in order, and the first one holding a convertible value wins; an absent,
        // unconvertible or throwing key moves on to the next, and null means none matched.
        for (key in keys) {
            try {
                val value = get(key) ?: continue
                // Numbers are read as epoch milliseconds, so 1700000000000 becomes that instant; a
                // String counts only if it parses as a Long of milliseconds.
                return when (value) {
                    is Timestamp -> value
                    is Number -> Timestamp(Date(value.toLong()))
                    is Date -> Timestamp(value)
                    is String -> {
                        val parsed = value.toLongOrNull()
                        if (parsed != null) Timestamp(Date(parsed)) else continue
                    }
                    else -> continue
                }
            } catch (e: Exception) {
                continue
            }
        }
        return null
    }

    suspend fun fetchPackages(): List<SubscriptionPackage> {
        try {
            // A cached empty list falls through and queries again, while a non-empty cache,
            // including the built-in fallback, is returned without contacting Firestore.
            cachedPackages?.let { cached ->
                if (cached.isNotEmpty()) return cached
            }

            // Only documents with active == true are loaded; documents that fail to map are
            // dropped by mapNotNull.
            val snapshot = db.collection("subscription_packages")
                .whereEqualTo("active", true)
                .get()
                .await()

            if (!snapshot.isEmpty) {
                val packages = snapshot.documents.mapNotNull { doc ->
                    doc.toObject(SubscriptionPackage::class.java)
                }
                // Packages are ordered by ascending price, so the cheapest comes first.
                val sorted = packages.sortedBy { it.price }
                if (sorted.isNotEmpty()) {
                    cachedPackages = sorted
                    return sorted
                }
            }
        } catch (e: Exception) {
        }
        // Reached on an empty query, when every document fails to map, or on any exception, so
        // callers always receive a list.
        val fallback = SubscriptionPackage.availablePackages
        cachedPackages = fallback
        return fallback
    }

    suspend fun fetchSubscription(forceRefresh: Boolean = false): Result<UserSubscription?> {
        try {
            val userId = AuthRepository.currentUser.value?.uid
            if (userId == null || userId.isBlank()) {
                cachedSubscription = null
                return Result.success(null)
            }

            val now = System.currentTimeMillis()
            // Example: a valid subscription cached 10,000 ms ago is returned directly, while one
            // cached 40,000 ms ago, or any call with forceRefresh, reads Firestore again.
            if (!forceRefresh && cachedSubscription != null && (now - lastFetchTime) < CACHE_TTL_MS) {
                return Result.success(cachedSubscription)
            }

            // Check subscriptions/{userId} document
            var foundSubscription: UserSubscription? = null
            // A read failure here is logged and treated as "not found", so the users document is
            // still consulted.
            try {
                val doc = db.collection("subscriptions").document(userId).get().await()
                if (doc.exists()) {
                    foundSubscription = parseSubscription(doc, userId)
                }
            } catch (e: Exception) {
                Log.w(TAG, "Could not fetch from subscriptions collection: ${e.message}")
            }

            // A parsed but expired or inactive subscription is discarded here, and the users
            // document decides the result instead.
            if (foundSubscription != null && foundSubscription.isCurrentlyValid) {
                cachedSubscription = foundSubscription
                lastFetchTime = now
                return Result.success(foundSubscription)
            }

            // Fallback: check users/{userId} document
            try {
                // The same premium-plus-future-expiry rule as onUserDocumentUpdate, built here
                // from a one-off read.
                val userDoc = db.collection("users").document(userId).get().await()
                if (userDoc.exists()) {
                    val isPremium = userDoc.getBoolean("isPremium") ?: false
                    val expiryDate = userDoc.readDate("subscriptionExpiry", "expiryDate")
                    val packageId = userDoc.getString("subscriptionPackage") ?: "vip"

                    if (isPremium && expiryDate != null && expiryDate.toDate().time > now) {
                        val pkg = SubscriptionPackage.availablePackages.firstOrNull { it.id == packageId }
                        val fallbackSub = UserSubscription(
                            userId = userId,
                            packageId = packageId,
                            packageName = pkg?.name ?: "Elimika VIP Package",
                            startDate = userDoc.readDate("createdAt", "startDate") ?: Timestamp(Date()),
                            expiryDate = expiryDate,
                            isActive = true,
                            price = pkg?.price?.toLong() ?: 1000L,
                            orderId = userDoc.getString("lastPaymentOrderId") ?: "ADMIN_GRANT",
                            gateway = "ADMIN",
                            grantedBy = "Admin",
                            createdAt = userDoc.get("createdAt"),
                            updatedAt = userDoc.get("updatedAt")
                        )
                        foundSubscription = fallbackSub
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "Could not check users collection for subscription: ${e.message}")
            }

            // A null result is cached too, but because the TTL check requires a non-null cache,
            // the next call reads Firestore again.
            cachedSubscription = foundSubscription
            lastFetchTime = now
            return Result.success(foundSubscription)
            
        } catch (e: Exception) {
            e.message
            // On an unexpected failure, a previously cached subscription is returned as a success,
            // even if it is older than the TTL; without one the error is returned.
            val cached = cachedSubscription
            return if (cached != null) Result.success(cached) else Result.failure(e)
        }
    }

    suspend fun hasActiveSubscription(): Boolean {
        // A currently valid cache answers immediately regardless of age; otherwise a forced
        // refresh bypasses the TTL.
        val current = cachedSubscription
        if (current != null && current.isCurrentlyValid) {
            return true
        }

        return try {
            val sub = fetchSubscription(forceRefresh = true).getOrNull()
            sub?.isCurrentlyValid == true
        } catch (e: Exception) {
            val c = cachedSubscription
            c?.isCurrentlyValid == true
        }
    }

    suspend fun saveSubscription(
        packageId: String, packageName: String, price: Int,
        durationDays: Int, orderId: String, gateway: String, phone: String
    ): Result<Unit> {
        try {
            val userId = AuthRepository.currentUser.value?.uid
            if (userId == null || userId.isBlank()) {
                return Result.failure(Exception("User not authenticated"))
            }

            SecurityGuardian.detectTampering(null)

            // A package found in the built-in list overrides the caller's durationDays; otherwise
            // durations under 7 are raised to 7.
            val matchedPackage = SubscriptionPackage.availablePackages.firstOrNull { it.id == packageId }
            
            val finalBox = matchedPackage?.durationDays ?: when {
                durationDays < 7 -> 7 
                else -> durationDays
            }
            
            val finalName = matchedPackage?.name ?: packageName

            // Days until expiry, based on package type and duration
            val finalDays = when {
                // Branches are checked in order. Example: id "vip" with durationDays 3 gives
                // finalBox 7 and 9 days; finalBox 20 on a "month" id gives 35; finalBox 60 gives
                // 105.
                packageId.contains("week", true) || finalBox in 1..7 -> 9
                packageId.contains("month", true) && !packageId.contains("3", true) && finalBox in 8..30 -> 35
                packageId.contains("3month", true) || finalBox in 31..90 -> 105
                else -> {
                    // Example: finalBox 180 gives extra 45 and 225 days; finalBox 0 on an id
                    // without any of the keywords gives extra 0, raised to 2 days.
                    val extra = (finalBox * 0.25).toInt()
                    finalBox + if (extra < 2) 2 else extra
                }
            }

            val now = Date()
            // Adding DAY_OF_YEAR through Calendar rolls over month and year boundaries, so 9 days
            // from late December lands in January.
            val cal = Calendar.getInstance().apply {
                time = now
                add(Calendar.DAY_OF_YEAR, finalDays)
            }
            val expiryDate = cal.time

            val newSubscription = UserSubscription(
                userId = userId, packageId = packageId, packageName = packageName,
                startDate = Timestamp(now), expiryDate = Timestamp(expiryDate),
                isActive = true, price = price.toLong(), orderId = orderId,
                gateway = gateway, phone = phone,
                createdAt = Timestamp(Date()), updatedAt = Timestamp(Date())
            )

            cachedSubscription = newSubscription
            lastFetchTime = System.currentTimeMillis()

            db.collection("subscriptions").document(userId)
                .set(newSubscription).await()

            try {
                // Merged so the user document's other fields survive; a failure in this write is
                // swallowed and does not change the returned result.
                val usersUpdate = mapOf(
                    "isPremium" to true,
                    "subscriptionPackage" to packageId,
                    "subscriptionExpiry" to Timestamp(expiryDate),
                    "lastPaymentOrderId" to orderId,
                    "updatedAt" to Timestamp(Date())
                )
                db.collection("users").document(userId)
                    .set(usersUpdate, SetOptions.merge()).await()
            } catch (e: Exception) {
                e.message
            }

            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun savePaymentTransaction(transaction: HistoryItem): Result<Unit> {
        try {
            // The orderId is the document id, so saving the same order twice replaces the earlier
            // document.
            val txId = transaction.orderId
            db.collection("payment_transactions").document(txId)
                .set(transaction).await()
            return Result.success(Unit)
        } catch (e: Exception) {
            e.message
            return Result.failure(e)
        }
    }

    suspend fun updatePaymentStatus(
        transactionId: String, status: String, errorMessage: String = ""
    ): Result<Unit> {
        try {
            // Merge keeps fields written by savePaymentTransaction and changes only status and
            // timestamps.
            val updates = mutableMapOf<String, Any>("status" to status, "updatedAt" to Timestamp(Date()))
            // completedAt is stamped only for the exact status string "COMPLETED", and
            // errorMessage only when it is non-empty.
            if (status == "COMPLETED") updates["completedAt"] = Timestamp(Date())
            if (errorMessage.isNotEmpty()) updates["errorMessage"] = errorMessage

            db.collection("payment_transactions").document(transactionId)
                .set(updates, SetOptions.merge()).await()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun getPaymentConfig(): PaymentSettings {
        return try {
            val snapshot = db.collection("settings").document("payment").get().await()
            val fallback = PaymentSettings()
            if (snapshot.exists()) {
                // For key and secret, a blank value counts as missing and the default is used; the
                // other fields fall back only when every alternative name is null.
                val pId = snapshot.getString("pressoPayKey") ?: snapshot.getString("pressopay_key")
                val pSec = snapshot.getString("pressoPaySecret") ?: snapshot.getString("pressopay_secret")
                // Arguments are positional, so their order must match the PaymentSettings
                // constructor: key, secret, API key, API secret, gateway.
                PaymentSettings(
                    if (pId.isNullOrBlank()) fallback.pressoPayKey else pId,
                    if (pSec.isNullOrBlank()) fallback.pressoPaySecret else pSec,
                    snapshot.getString("autoPayApiKey") ?: snapshot.getString("autopay_api_key") ?: snapshot.getString("autopay_key") ?: fallback.autoPayApiKey,
                    snapshot.getString("autoPaySecret") ?: snapshot.getString("autopay_secret") ?: fallback.autoPaySecret,
                    snapshot.getString("activeGateway") ?: snapshot.getString("active_gateway") ?: fallback.activeGateway
                )
            } else fallback
        } catch (e: Exception) {
            PaymentSettings()
        }
    }
}
