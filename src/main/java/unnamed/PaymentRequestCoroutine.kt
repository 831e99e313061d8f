/*
 * Dispatches a payment status request to PaymentManager by gateway name, case-insensitively, and
 * wraps any non-cancellation failure in Result.failure.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun requestPayment(gateway: String, orderId: String, settings: PaymentSettings): Result<Any?> {
    return try {
        val response = when (gateway.lowercase()) {
            "pressopay" -> PaymentManager.fetchPaymentStatus(orderId, settings)
            "autopay" -> PaymentManager.checkAutoPayStatus(orderId, settings)
            else -> return Result.failure(IllegalArgumentException("Unknown gateway: $gateway"))
        }
        response
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
