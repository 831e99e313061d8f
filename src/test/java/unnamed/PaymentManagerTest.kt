package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules processPayment grants a subscription by: without gateway keys no order starts and no
 * status is read, and only a paid status word counts as paid (pending is neither paid nor failed).
 */
class PaymentManagerTest {
    private val noKeys = PaymentSettings("", "", "", "", "pressopay")

    @Test
    fun noOrderWithoutKeysAndOnlyPaidWordsCountAsPaid() = runBlocking {
        assertEquals("PressoPay keys hazijawekwa",
            PaymentManager.requestPayment("0712345678", "pressopay", 2000, "Elimika - Mwezi 1", noKeys).exceptionOrNull()?.message)
        assertEquals("AutoPay keys hazijawekwa",
            PaymentManager.requestPayment("0712345678", "AutoPay", 2000, "Elimika - Mwezi 1", noKeys).exceptionOrNull()?.message)
        assertTrue(PaymentManager.checkPaymentStatus("pressopay", "ELIMIKA_1", noKeys).isFailure)

        for (pending in listOf("PENDING", "PROCESSING", "INCOMPLETE", "")) {
            assertFalse(pending, PaymentManager.isPaidStatus(pending))
            assertFalse(pending, PaymentManager.isFailedStatus(pending))
        }
        assertTrue(PaymentManager.isPaidStatus("payment_completed"))
        assertTrue(PaymentManager.isFailedStatus("PAYMENT_CANCELLED"))
    }
}
