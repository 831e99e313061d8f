package unnamed

/** PressoPay's answer to a new checkout: the order id of the payment, or the gateway's message. */
data class CheckoutResponse(
    val orderId: String? = null,
    val errorMessage: String? = null
)

/** PressoPay's answer to a payment look-up by reference: its current status. */
data class PaymentStatusResponse(
    val status: String? = null
)

/** Body of an AutoPay push charge to the payer's phone. */
data class AutoPayChargeRequest(
    val number: String,
    val amount: Int,
    val note: String,
    val ref: String
)

/** AutoPay's answer to a push charge: success flag and order id, or its message. */
data class AutoPayChargeResponse(
    val success: Boolean? = null,
    val orderId: String? = null,
    val errorMessage: String? = null
)

/** A gateway's status for one order (PENDING, COMPLETED, FAILED ...) with the raw answer. */
data class PaymentResult(
    val status: String,
    val raw: Any? = null
)
