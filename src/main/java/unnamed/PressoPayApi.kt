/*
 * Retrofit interface with two calls: one creates a checkout from a raw request body and one
 * fetches a payment's status by reference. Each takes headers from the caller and returns the full
 * Response, so callers check status codes themselves.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface PressoPayApi {
    @POST("api/v1/checkouts")
    suspend fun createCheckout(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<CheckoutResponse>

    @GET("api/v1/payments/{reference}")
    suspend fun getPayment(
        @HeaderMap headers: Map<String, String>,
        @Path("reference") reference: String
    ): Response<PaymentStatusResponse>

    companion object {
        // The relative paths above resolve against this base, which needs its trailing slash for
        // that.
        const val BASE_URL = "https://pressopay.com/"
    }
}
