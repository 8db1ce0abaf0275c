package account

import account.api.BusinessTypeApi
import account.api.FaqApi
import account.api.SignupApi
import androidx.paging.PagingSource
import app.account.usecase.OwnerHolder
import app.network.NetworkModule
import app.products.StubSession
import auth.AuthenticationRepositoryImpl
import auth.AuthApi as RefreshApi
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.repository.FAQRepositoryImpl
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.auth.dto.request.RefreshRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phone.PhoneNumber
import remote.KycApi

/**
 * The account part's data layer (OTP, log-in, sign-up, user info, FAQ, KYC) against the backend
 * stand-in, through the app's own Retrofit setup (NetworkModule) and repositories.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AccountDataLayerTest {
    companion object {
        private var counter = 0
    }

    private lateinit var auth: AuthenticationRepositoryImpl
    private lateinit var account: AccountRepositoryImpl

    @Before
    fun setUp() {
        StubSession.signUp()
        auth = AuthenticationRepositoryImpl { NetworkModule.getRetrofit().create(api.AuthApi::class.java) }
        account = AccountRepositoryImpl({ NetworkModule.getRetrofit().create(BusinessTypeApi::class.java) },
            { NetworkModule.getRetrofit().create(SignupApi::class.java) })
    }

    private fun newPhone() = "9" + (160000000 + (System.nanoTime() % 9000000) + counter++).toString()

    private suspend fun sendOtp(phone: String): Long {
        val response = NetworkModule.getRetrofit().create(auth2.AuthApi::class.java).sendOtp("login", PhoneNumber(phone))
        return (response as NetworkResponse.Success).value.data!!.id!!
    }

    private suspend fun logIn(phone: String) = auth.requestToken(phone, sendOtp(phone), StubSession.stub.lastOtp(phone))

    private suspend fun signUp(phone: String): String {
        val (token, _) = logIn(phone)
        assertEquals(true, token!!.requiresSignup)
        val (created, error) = account.m2(SignupRequest(phone, "Test Store", 1, true, null))
        assertNull(error)
        return created!!.accessToken!!
    }

    @Test
    fun rightOtpLogsInAnExistingUserAndANewNumberNeedsSignUp() = runBlocking {
        val phone = newPhone()
        val (first, firstError) = logIn(phone)
        assertNull(firstError)
        assertEquals(true, first!!.requiresSignup)
        assertNull(first.accessToken)
        signUp(phone)
        val (token, error) = logIn(phone)
        assertNull(error)
        assertEquals(false, token!!.requiresSignup)
        assertFalse(token.accessToken.isNullOrEmpty())
        assertFalse(token.refreshToken.isNullOrEmpty())
        assertNotNull(token.userId)
    }

    @Test
    fun wrongOtpIsRefusedWithTheServerMessage() = runBlocking {
        val phone = newPhone()
        val otpId = sendOtp(phone)
        val wrong = if (StubSession.stub.lastOtp(phone) == "00000") "11111" else "00000"
        val (token, error) = auth.requestToken(phone, otpId, wrong)
        assertNull(token)
        assertEquals("The OTP code is incorrect.", error)
    }

    @Test
    fun otpForAnInvalidNumberIsRefused() = runBlocking {
        val response = NetworkModule.getRetrofit().create(auth2.AuthApi::class.java).sendOtp("login", PhoneNumber("0123"))
        assertTrue(response is NetworkResponse.Failure)
        assertEquals("Enter a valid mobile number.", response.errorMessage)
    }

    @Test
    fun resentOtpIsANewOneThatLogsIn() = runBlocking {
        val phone = newPhone()
        val first = sendOtp(phone)
        val second = sendOtp(phone)
        assertNotEquals(first, second)
        val (token, error) = auth.requestToken(phone, second, StubSession.stub.lastOtp(phone))
        assertNull(error)
        assertNotNull(token)
    }

    @Test
    fun refreshTokenIsTradedOnceForANewPair() = runBlocking {
        val phone = newPhone()
        signUp(phone)
        val refresh = logIn(phone).first!!.refreshToken!!
        val refreshApi = NetworkModule.getRetrofit().create(RefreshApi::class.java)
        val renewed = refreshApi.refresh(RefreshRequest(refresh))
        assertTrue(renewed is NetworkResponse.Success)
        assertFalse((renewed as NetworkResponse.Success).value.data!!.accessToken.isNullOrEmpty())
        assertTrue(refreshApi.refresh(RefreshRequest(refresh)) is NetworkResponse.Failure)
    }

    @Test
    fun signUpOffersTheBackendBusinessTypesAndCreatesTheAccount() = runBlocking {
        val (types, typesError) = app.account.usecase.GetBusinessTypeCoroutine(OwnerHolder(account))()
        assertNull(typesError)
        assertEquals(listOf("Sari-sari store", "Load reseller", "Food stall", "Other"), types.map { it.name })
        val phone = newPhone()
        logIn(phone)
        val (created, error) = account.m2(SignupRequest(phone, "Aling Nena Store", types[1].id, true, null))
        assertNull(error)
        assertFalse(created!!.accessToken.isNullOrEmpty())
        assertEquals(false, logIn(phone).first!!.requiresSignup)
    }

    @Test
    fun signUpWithoutAVerifiedNumberIsRefused() = runBlocking {
        val (created, error) = account.m2(SignupRequest(newPhone(), "Test Store", 1, true, null))
        assertNull(created)
        assertEquals("Verify this number with an OTP first.", error)
    }

    @Test
    fun accountReadsTheUserInfoAndKycStatus() = runBlocking {
        val phone = StubSession.signUp()
        val info = NetworkModule.getRetrofitWithAuth().create(api.UserApi::class.java).getUserInfo()
        val user = (info as NetworkResponse.Success).value.data!!
        assertEquals("Test Store", user.name)
        assertEquals(phone, user.phone)
        val status = NetworkModule.getRetrofitWithAuth().create(KycApi::class.java).getKycStatus()
        assertEquals("not_verified", (status as NetworkResponse.Success).value.data!!.status)
    }

    @Test
    fun faqListsTopicsPerStateAndTheirChildren() = runBlocking {
        val faqs = FAQRepositoryImpl { NetworkModule.getRetrofit().create(FaqApi::class.java) }
        val source = FAQDataSource(faqs)
        val login = source.load(PagingSource.LoadParams.Refresh(FAQRequestParam(0, "login", null, 10), 10, false))
        assertEquals(listOf("Account", "Wallet", "How do I sell load?"), (login as PagingSource.LoadResult.Page).data.map { it.title })
        val (nonLogin, _) = faqs.fetchFaqs(FAQRequestParam(0, "non_login", null, 10))
        assertEquals(listOf("How do I register?", "About the app"), nonLogin.items.map { it.title })
        val (children, error) = faqs.fetchFaqs(FAQRequestParam(login.data[0].id, "login", null, 10))
        assertNull(error)
        assertEquals(listOf("How do I verify my account?", "How do I change my TIN?"), children.items.map { it.title })
        assertEquals("Tap the verification status on Account.", children.items[0].content)
    }

    @Test
    fun kycInitializationGivesAPageThatVerifiesTheAccount() = runBlocking {
        StubSession.signUp()
        val kyc = NetworkModule.getRetrofitWithAuth().create(KycApi::class.java)
        val url = (kyc.initializeKyc() as NetworkResponse.Success).value.data!!.redirectUrl!!
        assertTrue(url, url.contains("/kyc/verify/"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        assertEquals("verified", (kyc.getKycStatus() as NetworkResponse.Success).value.data!!.status)
        assertEquals("IDENTITY_STATUS_VERIFIED", (kyc.getKycStatusBuka2() as NetworkResponse.Success).value.identityStatus!!.status)
    }
}
