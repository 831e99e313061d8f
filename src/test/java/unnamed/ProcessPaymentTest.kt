package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buying a package through the payment dialog's processPayment. The PressoPay keys are masked in
 * this build and the gateway address has no setting, so no order can start: the user is told so,
 * and no transaction and no subscription are recorded.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessPaymentTest {
    @Test
    fun paymentThatCannotStartGrantsNoSubscription() = runBlocking {
        val user = AuthRepository.signUpWithEmail("baraka.msuya@example.com", "siri123").getOrThrow()
        val month = SubscriptionPackage.availablePackages.first { it.id == "month" }
        val errors = mutableListOf<String>()
        var paid = false

        processPayment(month, "0712345678", onStart = {}, onDismiss = { paid = true }, onError = { errors += it })

        assertFalse(paid)
        assertEquals(1, errors.size)
        assertFalse(SubscriptionRepo.hasActiveSubscription())
        val transactions = FirebaseFirestore.getInstance().collection("payment_transactions")
            .whereEqualTo("userId", user.uid).get().await()
        assertTrue(transactions.isEmpty)
    }

    @After
    fun signOut() = AuthRepository.signOut()
}
