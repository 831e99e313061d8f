/*
 * Sends payment requests and status checks to one of two gateways, chosen by the provider string.
 * A provider of "autopay" goes to autoPayApi, and any other value goes to the signed pressoPayApi
 * client. Both public calls run on Dispatchers.IO and return a failed Result when keys are missing
 * or a start is rejected; network exceptions are not caught and reach the caller. Starting a
 * payment normalizes the phone number, builds a time-and-random merchant reference and returns the
 * gateway's order ID in PaymentInit. That ID is then polled through checkPaymentStatus, whose
 * uppercase status strings isPaidStatus and isFailedStatus classify.
 */
package unnamed

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A single shared instance; every client below is built lazily on first use and then reused by all
 * calls.
 */
object PaymentManager {

    private const val TAG = "PaymentManager"

    // ═══════════════════════════════════════════════════════════════════════════
    // API INSTANCES (singleton)
    // ═══════════════════════════════════════════════════════════════════════════

    private val gsonFactory by lazy { GsonConverterFactory.create() }
    private val gson by lazy { Gson() }
    private val jsonMedia by lazy { "application/json; charset=utf-8".toMediaType() }

    private val pressoPayClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Relative paths declared in PressoPayApi resolve against this base URL, and requests use the
     * 15-second connect and read limits above.
     */
    private val pressoPayApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://pressopay.com/")
            .client(pressoPayClient)
            .addConverterFactory(gsonFactory)
            .build()
            .create(PressoPayApi::class.java)
    }

    private val autoPayApi by lazy {
        PaymentApi.createApiService("https://mpay-api.example/")
    }

    // Status values
    private val PAID_STATUSES = listOf(
        "COMPLETED", "COMPLETE", "SUCCESS", "SUCCESSFUL",
        "PAID", "APPROVED", "SETTLED", "CONFIRMED"
    )

    private val FAILED_STATUSES = listOf(
        "FAILED", "FAILURE", "CANCELLED", "CANCELED",
        "REJECTED", "DECLINED", "EXPIRED", "TIMEOUT",
        "ERROR", "REVERSED"
    )

    // ═══════════════════════════════════════════════════════════════════════════
    // PUBLIC API
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Request payment through the chosen gateway
     */
    suspend fun requestPayment(
        phone: String,
        provider: String,
        amount: Int,
        description: String,
        settings: PaymentSettings
    ): Result<PaymentInit> {
        // The provider match ignores case, so "AutoPay" and "AUTOPAY" both choose the autopay
        // branch, while any other string, including an empty one, chooses checkout.
        return withContext(Dispatchers.IO) {
            if (provider.equals("autopay", ignoreCase = true)) {
                requestAutoPayCharge(
                    phone = phone,
                    amount = amount,
                    description = description,
                    settings = settings
                )
            } else {
                createCheckout(
                    phone = phone,
                    amount = amount,
                    description = description,
                    settings = settings
                )
            }
        }
    }

    /**
     * Check payment status by order ID
     */
    suspend fun checkPaymentStatus(
        provider: String,
        orderId: String,
        settings: PaymentSettings
    ): Result<PaymentResult> {
        // The order ID came from one gateway's response, and here it is sent only to the gateway
        // that the provider chooses.
        return withContext(Dispatchers.IO) {
            if (provider.equals("autopay", ignoreCase = true)) {
                checkAutoPayStatus(orderId, settings)
            } else {
                fetchPaymentStatus(orderId, settings)
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // PRESSOPAY IMPLEMENTATION
    // ═══════════════════════════════════════════════════════════════════════════

    private suspend fun createCheckout(
        phone: String,
        amount: Int,
        description: String,
        settings: PaymentSettings
    ): Result<PaymentInit> {
        // Keys are trimmed before the blank check, so settings made only of whitespace count as
        // missing.
        val key = settings.pressoPayKey.trim()
        val secret = settings.pressoPaySecret.trim()
        if (key.isBlank() || secret.isBlank()) {
            return Result.failure(Exception("PressoPay keys hazijawekwa"))
        }

        // Normalize phone
        val msisdn = when {
            // "0712345678" becomes "255712345678".
            phone.startsWith("0") -> "255" + phone.substring(1)
            // "712345678" also becomes "255712345678"; spaces or a leading + are not removed.
            !phone.startsWith("255") -> "255$phone"
            else -> phone
        }

        // The reference joins the current millisecond time with a random number from 1000 to 9999,
        // so two requests in the same millisecond match only if they draw the same number.
        val ref = "ELIMIKA_${System.currentTimeMillis()}_${(1000..9999).random()}"
        val payload = mapOf(
            "merchantReference" to ref,
            "amountMinor" to amount,
            "buyerName" to "Elimika Student",
            "buyerEmail" to "$msisdn@app.example",
            "buyerPhone" to msisdn,
            "description" to description
        )

        val body = gson.toJson(payload)
        // signRequest receives the method, path and the exact JSON string, and that same string is
        // then sent as the body.
        val headers = RequestSigner.signRequest(key, secret, "POST", "/api/v1/checkouts", body, true)
        val req = body.toRequestBody(jsonMedia)

        val response = pressoPayApi.createCheckout(headers, req)
        val data = response.body()

        // A non-2xx response, a missing body or a blank orderId all fail; the gateway's
        // errorMessage takes precedence over the HTTP-code message.
        if (!response.isSuccessful || data == null || data.orderId.isNullOrBlank()) {
            val msg = data?.errorMessage ?: "PressoPay error (HTTP ${response.code()})"
            return Result.failure(Exception(msg))
        }

        return Result.success(PaymentInit(data.orderId, data))
    }

    internal suspend fun fetchPaymentStatus(
        orderId: String,
        settings: PaymentSettings
    ): Result<PaymentResult> {
        val key = settings.pressoPayKey.trim()
        val secret = settings.pressoPaySecret.trim()
        if (key.isBlank() || secret.isBlank()) {
            return Result.failure(Exception("PressoPay keys hazijawekwa"))
        }

        // orderId goes into the path as is, and that same path is signed with an empty body.
        val path = "/api/v1/payments/$orderId"
        val headers = RequestSigner.signRequest(key, secret, "GET", path, "", false)
        val response = pressoPayApi.getPayment(headers, orderId)
        val data = response.body()

        // The HTTP status is not checked here, so an error response with no body reads as PENDING
        // instead of failing.
        val status = data?.status?.uppercase() ?: "PENDING"
        return Result.success(PaymentResult(status = status, raw = data))
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // AUTOPAY IMPLEMENTATION
    // ═══════════════════════════════════════════════════════════════════════════

    private suspend fun requestAutoPayCharge(
        phone: String,
        amount: Int,
        description: String,
        settings: PaymentSettings
    ): Result<PaymentInit> {
        // Unlike checkout, the keys are not trimmed, so a key padded with spaces passes this check
        // and is sent as it is.
        if (settings.autoPayApiKey.isBlank() || settings.autoPaySecret.isBlank()) {
            return Result.failure(Exception("AutoPay keys hazijawekwa"))
        }

        // Only a leading 0 is rewritten: "0712345678" becomes "255712345678", but "712345678" is
        // sent unchanged.
        val msisdn = if (phone.startsWith("0")) "255" + phone.substring(1) else phone
        val ref = "ELIMIKA_AP_${System.currentTimeMillis()}_${(1000..9999).random()}"

        val request = AutoPayChargeRequest(
            number = msisdn,
            amount = amount,
            note = description,
            ref = ref
        )

        val response = autoPayApi.initiatePayment(
            apiKey = settings.autoPayApiKey,
            secret = settings.autoPaySecret,
            request = request
        )

        val data = response.body()
        val orderId = data?.orderId

        // success must be exactly true, so a null value counts as failure as well.
        if (!response.isSuccessful || data == null || data.success != true || orderId.isNullOrBlank()) {
            val msg = data?.errorMessage ?: "HTTP ${response.code()}"
            return Result.failure(Exception(msg))
        }

        return Result.success(PaymentInit(orderId, data))
    }

    internal suspend fun checkAutoPayStatus(
        orderId: String,
        settings: PaymentSettings
    ): Result<PaymentResult> {
        if (settings.autoPayApiKey.isBlank() || settings.autoPaySecret.isBlank()) {
            return Result.failure(Exception("AutoPay keys hazijawekwa"))
        }

        val response = autoPayApi.getPaymentStatus(
            apiKey = settings.autoPayApiKey,
            secret = settings.autoPaySecret,
            orderId = orderId
        )

        val data = response.body()
        // A missing body or a null displayStatus reads as PENDING, whatever the HTTP code.
        val status = data?.displayStatus?.uppercase() ?: "PENDING"

        return Result.success(PaymentResult(status = status, raw = data))
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // HELPERS
    // ═══════════════════════════════════════════════════════════════════════════

    fun isPaidStatus(status: String): Boolean {
        val upper = status.uppercase()
        // Whole tokens must match: "payment_completed" splits into PAYMENT and COMPLETED and
        // counts as paid, while "UNPAID" is a single token and does not.
        return upper.split(Regex("[^A-Z0-9]+")).any { it in PAID_STATUSES }
    }

    fun isFailedStatus(status: String): Boolean {
        val upper = status.uppercase()
        // Substring matching: "PAYMENT-FAILED" and "TIMEOUT_1" both count as failed, because each
        // contains a listed word.
        return FAILED_STATUSES.any { upper.contains(it) }
    }
}
