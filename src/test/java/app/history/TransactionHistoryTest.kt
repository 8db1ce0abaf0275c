package app.history

import androidx.paging.PagingSource
import app.data.remote.TransactionRepository
import app.order.api.OrderApi
import app.transaction.history2.TransactionHistoryDataSource
import app.transaction.history2.WithdrawalHistoryDataSource
import app.wallet.api2.WithdrawalApi
import app.withdrawal.WithdrawalFilter
import repository.WalletRepositoryImpl as WithdrawalRepositoryImpl
import app.transaction3.Transaction
import app.transaction3.TransactionFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

/** Orders placed through the app's order repository, read back through the history screen's paging source. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private lateinit var repo: TransactionRepository

    @Before
    fun setUp() {
        StubSession.signUp()
        StubSession.topUp("1000")
        repo = TransactionRepository { StubSession.api(OrderApi::class.java) }
    }

    private fun order(partnerProductId: Long, voucher: String = ""): Transaction = runBlocking {
        val (t, error) = repo.postRecord(partnerProductId, mapOf("phone_number" to "09171234567"), voucher)
        assertNull(error)
        t!!
    }

    private fun load(filter: TransactionFilter?): PagingSource.LoadResult.Page<TransactionFilter, Transaction> = runBlocking {
        val source = TransactionHistoryDataSource(repo)
        val params = if (filter?.cursor == null) PagingSource.LoadParams.Refresh(filter, 10, false)
            else PagingSource.LoadParams.Append(filter, 10, false)
        source.load(params) as PagingSource.LoadResult.Page
    }

    /** The filter as the filter screen's result builds it (status list, category codes, failed reasons, dates). */
    private fun screenFilter(status: List<String> = emptyList(), categories: List<String> = emptyList(), start: Date? = null, end: Date? = null) =
        TransactionFilter(null, status, categories, null, emptyList<String>(), start, end, null, null, 9)

    @Test
    fun ordersAppearNewestFirstAndTheFilterNarrowsThem() {
        val load1 = order(1)
        val game = order(16)
        StubSession.stub.setPartnerAvailable(false)
        val failed = try { order(2) } finally { StubSession.stub.setPartnerAvailable(true) }
        assertEquals("failed", failed.status)

        val all = load(null).data
        assertEquals(listOf(failed.id, game.id, load1.id), all.map { it.id })
        assertEquals(listOf(game.id, load1.id), load(screenFilter(status = listOf("completed"))).data.map { it.id })
        assertEquals(listOf(failed.id), load(screenFilter(status = listOf("failed", "refunded"))).data.map { it.id })
        val games = load(screenFilter(categories = listOf("game_credit"))).data
        assertEquals(listOf(game.id), games.map { it.id })
        assertEquals("game_credit", games[0].type)
    }

    @Test
    fun theLastPageEndsPaging() {
        repeat(3) { order(1L + it) }
        val first = load(TransactionFilter(emptyList(), listOf("completed"), emptyList(), emptyList(), emptyList(), null, null, null, 2))
        assertEquals(2, first.data.size)
        val next = first.nextKey!!
        assertEquals(listOf("completed"), next.status)
        assertNotNull(next.cursor)
        val second = load(next)
        assertEquals(1, second.data.size)
        // The server gives no next cursor after the last page: there is nothing more to load.
        assertNull(second.nextKey)
    }

    @Test
    fun theDateRangeIsSentAsIsoUtcAndNarrowsTheList() {
        order(1)
        val now = System.currentTimeMillis()
        assertEquals(1, load(screenFilter(start = Date(now - 3_600_000), end = Date(now + 3_600_000))).data.size)
        assertTrue(load(screenFilter(start = Date(now + 86_400_000))).data.isEmpty())
        val url = StubSession.requested.last()
        assertTrue(url, Regex("start_date=\\d{4}-\\d{2}-\\d{2}T\\d{2}%3A\\d{2}%3A\\d{2}Z").containsMatchIn(url))
    }

    @Test
    fun aVoucherOrderMapsToWhatTheWalletWasCharged() {
        val t = order(4, "LOAD5")
        val shown = load(null).data.single()
        assertEquals(t.id, shown.id)
        assertEquals(0, BigDecimal("5").compareTo(shown.discount))
        assertEquals(0, shown.price.subtract(BigDecimal("5")).compareTo(shown.amount))
        assertEquals("Alpha Mobile 100", shown.productName)
        assertEquals("9171234567", shown.phoneNumber)
    }

    @Test
    fun theWithdrawalHistoryAlsoEndsAtItsLastPage() {
        repeat(3) {
            val otpId = StubSession.data(StubSession.post("/auth/send_otp", """{"phone":"${StubSession.phone}"}""")).get("id").asLong
            StubSession.post("/wallet/withdrawals", """{"phone":"${StubSession.phone}","destination_id":1,"account_number":"123456789012",
                "receiver_name":"Juan Cruz","amount":"100","otp_id":$otpId,"otp_code":"${StubSession.stub.lastOtp(StubSession.phone)}"}""", true)
        }
        val source = WithdrawalHistoryDataSource(WithdrawalRepositoryImpl { StubSession.api(WithdrawalApi::class.java) })
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(WithdrawalFilter(emptyList(), emptyList(), emptyList(), null, null, null, 2), 2, false)) }
            as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        val second = runBlocking { source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(1, second.data.size)
        assertNull(second.nextKey)
    }
}
