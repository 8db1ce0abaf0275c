/*
 * Checks the finer rules that the product and checkout flows depend on. It uses the same
 * repositories over NetworkModule's authenticated Retrofit as the jobs tests, with a fresh signUp
 * before each test. The paging tests drive BillsDataSource and PelbeTecDataSource directly:
 * Refresh first, then Append on the returned nextKey. The order tests read the order fields and
 * pages straight from TransactionRepository. The last test works only on an in-memory
 * ELoadDatabase.
 */
package app.products

import androidx.paging.PagingSource
import androidx.room.Room
import app.bills.data.BillsDataSource
import app.bills.data.BillsRepositoryImpl
import app.bills.dto.BillsSearch
import app.data.remote.TransactionRepository
import app.eload.repository.NumberSuggestionRepositoryImpl
import app.network.NetworkModule
import app.order.api.OrderApi
import app.pelbetec.search.PelbeTecSearch
import app.transaction3.TransactionFilter
import app.voucher.api.ProfileInfo
import app.voucher.repository.VoucherRepositoryImpl
import com.rensavan.smartsari.feature.eload.local.ELoadDatabase
import jalbera.PelbeTecDataSource
import jalbera.PelbeTecRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import products.api.ProductsApi
import remote.ProductApi
import java.math.BigDecimal

/** The rules the product and checkout jobs rest on: paging cursors, order mapping, voucher and form rules, the number store. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ProductsCheckoutRulesTest {
    /**
     * This is a getter, so each access builds a new ProductApi. The bills repository below reaches
     * it through a lambda, so nothing is built before signUp.
     */
    private val products get() = NetworkModule.getRetrofitWithAuth().create(ProductApi::class.java)
    private val orders = TransactionRepository { NetworkModule.getRetrofitWithAuth().create(OrderApi::class.java) }
    private val bills = BillsRepositoryImpl({ products }, { NetworkModule.getRetrofitWithAuth().create(ProductsApi::class.java) })

    @Before
    fun signUp() {
        StubSession.signUp()
    }

    @Test
    fun billersPageOnTheServerCursorAndStopWhenItRunsOut() = runBlocking {
        // Two categories are passed, joined by a comma. With a page size of 3, the four billers
        // come as 3, then one more biller with no next key.
        val source = BillsDataSource(bills, "electricity,water")
        val first = source.load(PagingSource.LoadParams.Refresh(BillsSearch(null, 3, null), 3, false)) as PagingSource.LoadResult.Page
        assertEquals(3, first.data.size)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Valley Water District"), second.data.map { it.name })
        assertNull(second.nextKey)
    }

    @Test
    fun gamesPageKeepsTheSearchNameAndStopsWhenTheCursorRunsOut() = runBlocking {
        val source = PelbeTecDataSource(PelbeTecRepositoryImpl { products })
        val first = source.load(PagingSource.LoadParams.Refresh(PelbeTecSearch("game_credit", null, 2, "a"), 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Star Legends", "Blade Arena"), first.data.map { it.name })
        // The next key keeps the name filter "a", so the second page continues the same search.
        // Three matches with a page size of 2 give 2, then 1.
        assertEquals("a", first.nextKey!!.name)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Pixel Kart"), second.data.map { it.name })
        assertNull(second.nextKey)
    }

    @Test
    fun anOrderWithAVoucherIsChargedThePriceLessTheDiscount() = runBlocking {
        StubSession.topUp("200")
        val (order, error) = orders.postRecord(17L, mapOf("user_id" to "12345"), "GAME10")
        assertNull(error)
        // Product 17 costs 99, and GAME10 takes off 10, so the charge is 89. The order keeps the
        // price, discount and amount as separate fields.
        assertEquals(0, BigDecimal("99").compareTo(order!!.price))
        assertEquals(0, BigDecimal("10").compareTo(order.discount))
        assertEquals(0, BigDecimal("89").compareTo(order.amount))
        assertEquals("game_credit", order.type)
        assertEquals("Star Legends", order.productName)
    }

    @Test
    fun aVoucherIsCheckedAgainstTheProductItIsAppliedTo() = runBlocking {
        val vouchers = VoucherRepositoryImpl { NetworkModule.getRetrofitWithAuth().create(ProfileInfo::class.java) }
        // GAME10 is a game_credit voucher, so product 1 is refused for the product, even though
        // 100 is above the voucher's minimum of 90.
        val (_, notForLoad) = vouchers.validateVoucher("GAME10", 1L, BigDecimal("100"))
        assertEquals("This voucher can't be used for this product.", notForLoad)
        // On the right product, 50 is below GAME10's minimum transaction of 90.
        val (_, tooSmall) = vouchers.validateVoucher("GAME10", 17L, BigDecimal("50"))
        assertEquals("The transaction amount is too low for this voucher.", tooSmall)
    }

    @Test
    fun theBillFormRuleMatchesTheServersOwnRefusal() = runBlocking {
        val form = bills.getBillInquiries(listOf(303)).first.single()
        val rule = form.fields.single().options.single()
        // The form's own rule accepts a 12-digit account number and rejects an 11-digit one.
        assertTrue(Regex(rule.regex).matches("300000000001"))
        assertFalse(Regex(rule.regex).matches("30000000001"))
        val (_, refused) = bills.postBillInquiries(form.partnerProductId, mapOf("account_id" to "30000000001"))
        // The server refuses the same 11-digit number with the message the form rule carries, so
        // the check before sending agrees with the server's check.
        assertEquals(mapOf("account_id" to rule.errorMessage), refused)
    }

    @Test
    fun ordersAreFilteredByCategoryAndPagedByCursor() = runBlocking {
        StubSession.topUp("500")
        orders.postRecord(1L, mapOf("phone_number" to "9171234567"), "")
        orders.postRecord(16L, mapOf("user_id" to "12345"), "")
        // This makes two load orders and one game order, and the second load order is the newest.
        orders.postRecord(2L, mapOf("phone_number" to "9171234567"), "")
        // Each call returns a pair whose first part is the page, holding its items and cursor.
        val games = orders.submitRequest(TransactionFilter(emptyList(), emptyList(), listOf("game_credit"), emptyList(), emptyList(), null, null, null, 10))
        assertEquals(listOf("Star Legends"), games.first.items.map { it.productName })
        // A page size of 1 over the two load orders gives the newer one first. Passing its cursor
        // gives the older one, after which no cursor is left.
        val first = orders.submitRequest(TransactionFilter(emptyList(), emptyList(), listOf("e_load"), emptyList(), emptyList(), null, null, null, 1))
        assertEquals(listOf("Alpha Mobile 20"), first.first.items.map { it.productName })
        val next = orders.submitRequest(TransactionFilter(emptyList(), emptyList(), listOf("e_load"), emptyList(), emptyList(), null, null, first.first.cursor, 1))
        assertEquals(listOf("Alpha Mobile 10"), next.first.items.map { it.productName })
        assertNull(next.first.cursor)
    }

    @Test
    fun theNumberStoreKeepsTheThreeLatestAndMovesAReusedNumberUp() = runBlocking(Dispatchers.IO) {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ELoadDatabase::class.java).build()
        val store = NumberSuggestionRepositoryImpl { db }
        for (n in listOf("9170000001", "9170000002", "9170000003", "9170000004")) {
            store.updateNumberSuggestion(n)
            // The pause keeps the updates apart in time, so their order is distinct.
            Thread.sleep(5)
        }
        // Asking for up to 5 returns only three, newest first: the oldest of the four was dropped.
        assertEquals(listOf("9170000004", "9170000003", "9170000002"), store.getNumberSuggestions(5))
        store.updateNumberSuggestion("9170000002")
        // Reusing a stored number moves it to the front without adding a fourth entry.
        assertEquals(listOf("9170000002", "9170000004", "9170000003"), store.getNumberSuggestions(5))
        db.close()
    }
}
