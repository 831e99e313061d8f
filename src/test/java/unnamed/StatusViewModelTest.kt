/*
 * Signs up a fresh account, builds a StatusViewModel and reads its three state flows before and
 * after a month subscription is written straight into that user's subscriptions document. The
 * write is expected to reach the view model with no call made on it. It is also expected to make
 * SubscriptionRepo report an active subscription, and the account is signed out after the test.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/**
 * The subscription screen's view model: the plans on offer, and the current subscription only
 * once the server has recorded a paid one in subscriptions/{uid} (which processPayment's poll
 * reads before asking the gateway).
 */
@RunWith(RobolectricTestRunner::class)
class StatusViewModelTest {
    @Test
    fun showsNoSubscriptionUntilTheServerRecordsOne() = runBlocking {
        val user = AuthRepository.signUpWithEmail("zawadi.kimaro@example.com", "siri123").getOrThrow()
        val viewModel = StatusViewModel()
        settle()
        assertEquals(listOf("week", "month", "3months"), (viewModel.timetableState.value as List<*>).map { (it as SubscriptionPackage).id })
        assertEquals(false, viewModel.loadingState.value)
        assertNull(viewModel.pendingQueryState.value)

        // 35 × 86,400,000 = 3,024,000,000 ms, about 35 days ahead; the Long literal keeps the
        // product from overflowing Int.
        val expiry = Timestamp(Date(System.currentTimeMillis() + 35 * 86_400_000L))
        FirebaseFirestore.getInstance().collection("subscriptions").document(user.uid)
            .set(mapOf("packageId" to "month", "isActive" to true, "orderId" to "ELIMIKA_1", "expiryDate" to expiry)).await()
        settle()
        val shown = viewModel.pendingQueryState.value as UserSubscription
        assertEquals("month", shown.packageId)
        assertTrue(shown.isCurrentlyValid)
        assertTrue(SubscriptionRepo.hasActiveSubscription())
    }

    @After
    fun signOut() = AuthRepository.signOut()

    /**
     * Five rounds of a 50 ms sleep and a main-looper idle, about 250 ms in all, give asynchronous
     * updates time to reach the view model's states.
     */
    private fun settle() {
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }
}
