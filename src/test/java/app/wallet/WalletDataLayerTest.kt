/*
 * Runs the wallet use cases, both repositories and the balance-history paging source against a
 * backend stub shared by the whole class, through the app's own Retrofit setup. Before each test,
 * signUp registers a fresh phone with three plain OkHttp posts (send OTP, log in with the stub's
 * last OTP, sign up), keeps the returned access token, and points ApiProvider at the stub. From
 * then on every Retrofit call gets its Authorization header from an interceptor that reads the
 * token field when the request is sent. Tests that need money first open a deposit's payment URL
 * directly, as a browser would.
 */
package app.wallet

import app.holder3.CreateWithdrawalUseCase
import app.network.ApiConfig
import app.network.ApiProvider
import app.network.NetworkModule
import app.voucher.remote.BalanceHistoryDataSource
import app.voucher.remote.WalletRepositoryImpl
import androidx.paging.PagingSource
import app.wallet.search.ParamWalletDestinationSearch
import com.google.gson.JsonParser
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
import com.rensavan.smartsari.feature.wallet.remote_config.WalletTopupConfigSchema
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import java.math.BigDecimal
import app.wallet.api.WalletApi as BalanceApi
import app.wallet.api2.WithdrawalApi
import repository.WalletRepositoryImpl as WithdrawalRepositoryImpl

/**
 * The wallet data layer (deposit, balance history, top-up limit, destinations, withdrawal) against
 * the backend stand-in, through the app's own Retrofit setup (ApiProvider / NetworkModule).
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WalletDataLayerTest {
    companion object {
        /**
         * Held in the companion, so every test in the class talks to one stub, started on first
         * use.
         */
        private val stub: BackendStub by lazy { BackendStub.start(0) }
        private val http = OkHttpClient()
        /**
         * Volatile because the interceptor reads it on OkHttp's threads at request time; assigning
         * it changes the header of every later call without rebuilding any client.
         */
        @Volatile private var token: String? = null
        /**
         * Added to the phone number so that two sign-ups whose nanoTime remainders collide still
         * get different phones.
         */
        private var counter = 0
    }

    private lateinit var phone: String
    private lateinit var wallet: WalletRepositoryImpl
    private lateinit var withdrawals: WithdrawalRepositoryImpl

    private fun post(path: String, json: String, auth: Boolean = false): String {
        val b = Request.Builder().url(stub.baseUrl() + path.removePrefix("/")).post(json.toRequestBody("application/json".toMediaType()))
        if (auth) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute().use { it.body!!.string() }
    }

    /**
     * Unwraps the "data" object of the stub's response envelope.
     */
    private fun data(body: String) = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")

    /**
     * Each call makes the stub record a new code for the phone, which stub.lastOtp(phone) then
     * returns.
     */
    private fun sendOtp(): Long = data(post("/auth/send_otp", """{"phone":"$phone"}""")).get("id").asLong

    @Before
    fun signUp() {
        // nanoTime % 9000000 lies in 0..8999999, so the sum lies in 170000000..178999999 plus the
        // counter; with the leading "9" a remainder of 0 and counter 0 gives "9170000000".
        phone = "9" + (170000000 + (System.nanoTime() % 9000000) + counter++).toString()
        val otpId = sendOtp()
        // The signup post comes only after this login has used the code the stub recorded for the
        // phone.
        post("/auth/login?method=phone_otp", """{"phone":"$phone","otp_id":$otpId,"otp_code":"${stub.lastOtp(phone)}"}""")
        token = data(post("/auth/signup?type=phone_otp", """{"phone":"$phone","full_name":"Test Store","business_type_id":1,"consent":"true"}"""))
            .get("access_token").asString
        ApiProvider.context = RuntimeEnvironment.getApplication()
        app.common.LibraryContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The token is read inside the lambda, not captured once, so the header always carries the
        // current value of the field.
        ApiProvider.apiConfig = ApiConfig(stub.baseUrl(), "", null, Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }, null)
        // Called after the new config is set, so the next getRetrofitWithAuth call does not reuse
        // anything built for the previous test's token.
        ApiProvider.lock.invalidateAll()
        // The lambdas defer create() to each use, so the repositories always go through the config
        // set just above.
        wallet = WalletRepositoryImpl { NetworkModule.getRetrofitWithAuth().create(BalanceApi::class.java) }
        withdrawals = WithdrawalRepositoryImpl { NetworkModule.getRetrofitWithAuth().create(WithdrawalApi::class.java) }
    }

    private val config = object : WalletConfigData {
        override fun getTopupConfig() = WalletTopupConfigSchema()
    }

    @Test
    fun depositGivesAPaymentPageAndAPendingHistoryEntry() = runBlocking {
        val (link, error) = DepositUseCase(wallet).deposit("500")
        assertNull(error)
        assertTrue(link!!.paymentUrl, link.paymentUrl.contains("/pay/"))
        val (history, historyError) = GetBalanceHistoryUseCase(wallet).getBalanceHistory(10, null, null)
        assertNull(historyError)
        val entry = history.items.first()
        assertEquals("add_balance", entry.type)
        assertEquals("pending", entry.status)
        assertEquals(link.paymentUrl, entry.url)
        // The remaining limit is the configured limit (10,000) less this month's top-ups.
        assertEquals(0, BigDecimal("9500").compareTo(GetRemainingTopupLimitUseCase(wallet, config).getRemainingTopupLimit().first))
    }

    @Test
    fun depositOfZeroIsRefusedWithTheServerMessage() = runBlocking {
        val (link, error) = DepositUseCase(wallet).deposit("0")
        assertNull(link)
        assertEquals("Enter an amount from 1 to 1,000,000.", error)
    }

    @Test
    fun withdrawalWithTheSentOtpLowersTheBalanceAndCanBeOpened() = runBlocking {
        val (link, _) = DepositUseCase(wallet).deposit("1000")
        // Opening the payment page completes the deposit, which gives the balance the 300
        // withdrawal draws on.
        http.newCall(Request.Builder().url(link!!.paymentUrl).build()).execute().close()
        val (destinations, destError) = wallet.getWalletDestinations(ParamWalletDestinationSearch(null, "bank", null))
        assertNull(destError)
        val bank = destinations.items.first()
        // A fresh OTP for the withdrawal; lastOtp(phone) below returns this code, not the sign-up
        // one.
        val otpId = sendOtp()
        val (created, error) = CreateWithdrawalUseCase(withdrawals)(phone, otpId, stub.lastOtp(phone), bank.id, "123456789012",
            BigDecimal("300"), "Juan Cruz", bank.fee)
        assertNull(error)
        assertNotNull(created)
        val (opened, openError) = withdrawals.getWalletWithdrawal(created!!.id)
        assertNull(openError)
        assertEquals(0, BigDecimal("300").compareTo(opened!!.amount))
        assertEquals("123456789012", opened.destinationNumber)
    }

    @Test
    fun withdrawalWithAWrongOtpIsRefused() = runBlocking {
        val (link, _) = DepositUseCase(wallet).deposit("1000")
        http.newCall(Request.Builder().url(link!!.paymentUrl).build()).execute().close()
        val (destinations, _) = wallet.getWalletDestinations(ParamWalletDestinationSearch(null, "bank", null))
        val bank = destinations.items.first()
        val otpId = sendOtp()
        val (created, error) = CreateWithdrawalUseCase(withdrawals)(phone, otpId, "00000", bank.id, "123456789012",
            BigDecimal("300"), "Juan Cruz", bank.fee)
        assertNull(created)
        assertNotNull(error)
    }

    @Test
    fun historyPagesFifteenEntriesAtATimeUntilTheCursorRunsOut() = runBlocking {
        // Sixteen deposits of 100..115, one more than a page of 15, so the first page must carry a
        // next key and the second holds just one entry with none.
        repeat(16) { DepositUseCase(wallet).deposit("${100 + it}") }
        val source = BalanceHistoryDataSource(wallet)
        val first = source.load(PagingSource.LoadParams.Refresh<String>(null, 15, false)) as PagingSource.LoadResult.Page
        assertEquals(15, first.data.size)
        assertNotNull(first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 15, false)) as PagingSource.LoadResult.Page
        assertEquals(1, second.data.size)
        assertNull(second.nextKey)
    }

    @Test
    fun historyLoadFailsWithTheMessageWhenTheSessionIsRejected() = runBlocking {
        // Restored in finally, so the session is back to normal even when the assertion fails.
        val good = token
        token = "expired"
        try {
            val result = BalanceHistoryDataSource(wallet).load(PagingSource.LoadParams.Refresh<String>(null, 15, false))
            // A rejected session comes back as a LoadResult.Error rather than an exception thrown
            // from load.
            assertTrue(result is PagingSource.LoadResult.Error)
        } finally {
            token = good
        }
    }
}
