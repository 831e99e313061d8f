/*
 * Declares a Retrofit interface for a payment gateway. A POST starts a payment and a GET checks
 * its status by order id, and both send the API key and secret as headers. createApiService builds
 * an instance whose relative paths resolve against the given base URL.
 */
package unnamed

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    @POST("api/v1/payments/initiate")
    suspend fun initiatePayment(
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret") secret: String,
        @Body request: AutoPayChargeRequest
    ): Response<AutoPayChargeResponse>

    @GET("api/v1/payments/{orderId}/status")
    suspend fun getPaymentStatus(
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret") secret: String,
        @Path("orderId") orderId: String
    ): Response<AutoPayStatusResponse>

    companion object {
        // Retrofit requires a base URL ending in a slash, as this one does, so the relative paths
        // above resolve beneath it.
        const val BASE_URL = "https://autopay.co.tz/"

        /** A Retrofit client of this interface for the gateway at [baseUrl], reading JSON with Gson. */
        fun createApiService(baseUrl: String): PaymentApi =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PaymentApi::class.java)
    }
}
