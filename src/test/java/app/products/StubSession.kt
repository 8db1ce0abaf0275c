package app.products

import app.network.ApiConfig
import app.network.ApiProvider
import app.network.NetworkModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStub
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A new user signed up on the backend stand-in (the wallet tests' login steps) and the app's own
 * network client (ApiProvider / NetworkModule) pointed at it with that user's token.
 */
object StubSession {
    val stub: BackendStub by lazy { BackendStub.start(0) }
    private val http = OkHttpClient()
    @Volatile var token: String? = null
    /** Every URL the app's client requested since the last signUp. */
    val requested = CopyOnWriteArrayList<String>()
    private var counter = 0
    lateinit var phone: String

    fun post(path: String, json: String, auth: Boolean = false): String {
        val b = Request.Builder().url(stub.baseUrl() + path.removePrefix("/")).post(json.toRequestBody("application/json".toMediaType()))
        if (auth) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute().use { it.body!!.string() }
    }

    fun data(body: String): JsonObject =
        JsonParser.parseString(body).asJsonObject.getAsJsonObject("data") ?: throw AssertionError("no data in: $body")

    /** Signs up a new user, points ApiProvider at the stand-in with that user's token; returns the phone. */
    fun signUp(): String {
        phone = "9" + (180000000 + (System.nanoTime() % 9000000) + counter++).toString()
        val otpId = data(post("/auth/send_otp", """{"phone":"$phone"}""")).get("id").asLong
        post("/auth/login?method=phone_otp", """{"phone":"$phone","otp_id":$otpId,"otp_code":"${stub.lastOtp(phone)}"}""")
        token = data(post("/auth/signup?type=phone_otp", """{"phone":"$phone","full_name":"Test Store","business_type_id":1,"consent":"true"}"""))
            .get("access_token").asString
        requested.clear()
        ApiProvider.context = RuntimeEnvironment.getApplication()
        app.common.LibraryContextHolder.appContext = RuntimeEnvironment.getApplication()
        ApiProvider.apiConfig = ApiConfig(stub.baseUrl(), "", null, Interceptor { chain ->
            requested.add(chain.request().url.toString())
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }, null)
        ApiProvider.lock.invalidateAll()
        return phone
    }

    /** Tops up the wallet: a deposit, then its payment page opened as the browser would. */
    fun topUp(amount: String) {
        val url = data(post("/wallet/deposits", """{"amount":"$amount"}""", true)).get("payment_url").asString
        http.newCall(Request.Builder().url(url).build()).execute().close()
    }

    fun <T> api(type: Class<T>): T = NetworkModule.getRetrofitWithAuth().create(type)
}
