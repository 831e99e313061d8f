/*
 * Signs up a new account and expects hasActiveSubscription to be false. It then writes two records
 * that must not count: a premium flag in the users document that expired a day ago, and a
 * subscriptions document marked inactive whose expiry is still 30 days away. After both writes the
 * check is expected to stay false, with no subscription in subscriptionFlow.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The subscription check behind the paid features, with the Firebase stand-ins behind it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRepoTest {
    private val db = FirebaseFirestore.getInstance()

    @Test
    fun signedInUserWithoutPaidOrderOrWithLapsedOneHasNoSubscription() = runBlocking {
        val user = AuthRepository.signUpWithEmail("neema.juma@example.com", "siri123").getOrThrow()
        assertFalse(SubscriptionRepo.hasActiveSubscription())

        // A lapsed premium flag and a subscription marked inactive do not count.
        val day = 86_400_000L
        // A merge writes only these two fields and leaves any other fields of the document as they
        // are.
        db.collection("users").document(user.uid)
            .set(mapOf("isPremium" to true, "subscriptionExpiry" to Timestamp(Date(System.currentTimeMillis() - day))), SetOptions.merge()).await()
        // The expiry here is 30 days ahead, so only isActive false can keep this subscription from
        // counting.
        db.collection("subscriptions").document(user.uid)
            .set(mapOf("packageId" to "month", "isActive" to false, "expiryDate" to Timestamp(Date(System.currentTimeMillis() + 30 * day)))).await()
        assertFalse(SubscriptionRepo.hasActiveSubscription())
        assertNull(SubscriptionRepo.subscriptionFlow.value)
    }
}
