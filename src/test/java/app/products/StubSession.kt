package app.products

import app.network.ApiConfig
import app.network.ApiProvider
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStub

/**
 * One backend stand-in for the product and checkout tests, and a new signed-up user per test
 * (the same OTP log-in and sign-up steps as WalletDataLayerTest), with the app's client pointed at it.
 */
object StubSession {
    val stub: BackendStub by lazy { BackendStub.start(0) }
    private val http = OkHttpClient()
    @Volatile var token: String? = null
    private var counter = 0

    private fun post(path: String, json: String, auth: Boolean = false): String {
        val b = Request.Builder().url(stub.baseUrl() + path.removePrefix("/")).post(json.toRequestBody("application/json".toMediaType()))
        if (auth) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute().use { it.body!!.string() }
    }

    private fun data(body: String) = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")

    /** Signs up a new user, points ApiProvider at the stand-in with that user's token; returns the phone. */
    fun signUp(): String {
        val phone = "9" + (180000000 + (System.nanoTime() % 9000000) + counter++).toString()
        val otpId = data(post("/auth/send_otp", """{"phone":"$phone"}""")).get("id").asLong
        post("/auth/login?method=phone_otp", """{"phone":"$phone","otp_id":$otpId,"otp_code":"${stub.lastOtp(phone)}"}""")
        token = data(post("/auth/signup?type=phone_otp", """{"phone":"$phone","full_name":"Test Store","business_type_id":1,"consent":"true"}"""))
            .get("access_token").asString
        ApiProvider.context = RuntimeEnvironment.getApplication()
        app.common.LibraryContextHolder.appContext = RuntimeEnvironment.getApplication()
        ApiProvider.apiConfig = ApiConfig(stub.baseUrl(), "", null, Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }, null)
        ApiProvider.lock.invalidateAll()
        return phone
    }

    /** Adds balance the way a user does: a deposit, then its payment page is opened. */
    fun topUp(amount: String) {
        val url = data(post("/wallet/deposits", """{"amount":"$amount"}""", auth = true)).get("payment_url").asString
        http.newCall(Request.Builder().url(url).build()).execute().close()
    }
}
