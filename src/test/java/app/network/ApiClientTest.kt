package app.network

import api.banner.BannerApi
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStub

/** The API client (ApiConfig -> NetworkModule -> NetworkResponse adapter) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // The app's own start installs its config asynchronously; it finishes before this test's config.
        startup.StartupManager.waitForExecution()
        backend = BackendStub.start(0)
        app.common.LibraryContextHolder.appContext = RuntimeEnvironment.getApplication()
        ApiProvider.context = RuntimeEnvironment.getApplication()
        ApiProvider.apiConfig = ApiConfig(backend.baseUrl(), backend.baseUrl(), null, null, null)
        ApiProvider.lock.invalidateAll()
        // As the app's own config install does: services cached by an earlier test's app start stay otherwise.
        ApiProvider.services.clear()
        ApiProvider.authServices.clear()
    }

    @After
    fun tearDown() = backend.stop()

    private suspend fun banners(api: BannerApi): Any? = api.getBanners()

    @Test
    fun bannersArriveAsSuccess() {
        val result = runBlocking { banners(ApiProvider.getService(BannerApi::class.java)) }
        assertTrue(result.toString(), result is NetworkResponse.Success<*>)
    }

    @Test
    fun unreachableServerIsConnectionError() {
        backend.stop()
        val result = runBlocking { banners(ApiProvider.getService(BannerApi::class.java)) }
        assertTrue(result.toString(), result is NetworkResponse.ConnectionError)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.rensavan.smartsari.R.string.api_connection_error), (result as NetworkResponse<*>).getErrorMessage())
    }
}
