/*
 * Walks the products and checkout jobs end to end: load operators and their denominations, game
 * credit, bill search and inquiry, vouchers, and placing, refusing and retrying orders. Every call
 * goes through NetworkModule's authenticated Retrofit after signUp runs in @Before. The order
 * tests top up the wallet first and then read balance(), so each price shows up as a change in the
 * balance. The number store uses a fresh in-memory ELoadDatabase.
 */
package app.products

import androidx.room.Room
import app.bills.data.BillsRepositoryImpl
import app.bills.dto.BillsSearch
import app.data.remote.TransactionRepository
import app.eload.repository.NumberSuggestionRepositoryImpl
import app.network.NetworkModule
import app.order.api.OrderApi
import app.pelbetec.search.PelbeTecSearch
import app.suggestion.PrimaryConfigHolder
import app.suggestion.SecondaryConfigHolder
import app.suggestion.getNumberSuggestion
import app.suggestion.updateNumberSuggestion
import app.transaction3.TransactionFilter
import app.voucher.api.ProfileInfo
import app.voucher.repository.VoucherRepositoryImpl
import com.rensavan.smartsari.feature.eload.local.ELoadDatabase
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import jalbera.PelbeTecRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapper.toProduct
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
import products.api.ProductsApi
import remote.ProductApi
import remote.WalletApi
import java.math.BigDecimal

/**
 * The jobs of the products and checkout part (load, game credit, bills, vouchers, checkout) through
 * the app's own repositories and Retrofit APIs, built on NetworkModule, against the backend stand-in.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ProductsCheckoutJobsTest {
    private lateinit var phone: String
    /**
     * This is a getter, so each use builds a new ProductApi from the authenticated Retrofit
     * instead of one captured before signUp runs.
     */
    private val products get() = NetworkModule.getRetrofitWithAuth().create(ProductApi::class.java)
    /**
     * The API is built inside a lambda, so constructing the repository during field initialization
     * does not create it.
     */
    private val orders = TransactionRepository { NetworkModule.getRetrofitWithAuth().create(OrderApi::class.java) }

    @Before
    fun signUp() {
        phone = StubSession.signUp()
    }

    private suspend fun balance(): BigDecimal =
        (NetworkModule.getRetrofitWithAuth().create(WalletApi::class.java).getWalletBalance() as NetworkResponse.Success).body.data!!.balance

    @Test
    fun loadListsProvidersThenDenominationsAndRemembersTheNumber() = runBlocking {
        val providers = products.getProductSubcategories("e_load", null, null, 30, null)
        val operators = (providers as NetworkResponse.Success).body.data!!.map { it.toProduct() }
        assertEquals(listOf("Alpha Mobile", "Beta Telecom", "Gamma Wireless"), operators.map { it.name })
        val gamma = operators.last()
        val denoms = (products.getPartnerProducts(gamma.id.toString(), null, 30) as NetworkResponse.Success).body.data!!.partnerProducts
        assertEquals(listOf("10", "20", "50", "100", "300"), denoms.map { it.product.metadata.denom })
        // The third denomination, 50, sells for 51; compareTo ignores scale. The fifth is still
        // listed, with its status set to unavailable.
        assertEquals(0, BigDecimal("51").compareTo(denoms[2].sellingPrice))
        assertEquals("unavailable", denoms[4].status)

        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ELoadDatabase::class.java).build()
        val store = NumberSuggestionRepositoryImpl { db }
        // The update runs on Dispatchers.IO because the in-memory database is built without
        // allowing main-thread queries.
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            SecondaryConfigHolder(store).updateNumberSuggestion(phone)
        }
        // After one update, the suggestions hold exactly the signed-up phone.
        assertEquals(listOf(phone), PrimaryConfigHolder(store).getNumberSuggestion())
        db.close()
    }

    @Test
    fun gameCreditListsGamesThenTheirDenominations() = runBlocking {
        // A default PelbeTecSearch lists all three games. The pair's second part is the error and
        // must be null.
        val (page, error) = PelbeTecRepositoryImpl { products }.getPelbeTec(PelbeTecSearch())
        assertNull(error)
        assertEquals(listOf("Star Legends", "Blade Arena", "Pixel Kart"), page.items.map { it.name })
        val star = page.items.first()
        val denoms = (products.getPartnerProducts(star.id.toString(), null, 30) as NetworkResponse.Success).body.data!!.partnerProducts
        assertEquals(listOf("50 Diamonds", "120 Diamonds", "300 Diamonds"), denoms.map { it.product.name })
        assertEquals(0, BigDecimal("99").compareTo(denoms[1].sellingPrice))
    }

    @Test
    fun billsSearchThenInquiryGivesTheAmountOwedOrTheFieldError() = runBlocking {
        val bills = BillsRepositoryImpl({ products }, { NetworkModule.getRetrofitWithAuth().create(ProductsApi::class.java) })
        // The search term narrows the electricity billers to one.
        val (found, error) = bills.getBills(BillsSearch(null, 15, "metro"), "electricity")
        assertNull(error)
        val metro = found.items.single()
        assertEquals("Metro Power", metro.name)
        val (forms, formError) = bills.getBillInquiries(listOf(metro.id))
        assertNull(formError)
        val form = forms.single()
        // The inquiry form for that biller asks for a single account_id field.
        assertEquals("account_id", form.fields.single().name)

        val (detail, fieldErrors) = bills.postBillInquiries(form.partnerProductId, mapOf("account_id" to "100000000001"))
        assertNull(fieldErrors)
        // A known account gives the amount owed and the fee as separate values: 1250.50 and 15.
        assertEquals(0, BigDecimal("1250.50").compareTo(detail!!.amount))
        assertEquals(0, BigDecimal("15").compareTo(detail.fee))

        val (none, refused) = bills.postBillInquiries(form.partnerProductId, mapOf("account_id" to "100000000999"))
        assertNull(none)
        // An unknown account gives no detail. Instead it gives a map from the field name to the
        // server's message, ready to show on that field.
        assertEquals(mapOf("account_id" to "No account with this number at Metro Power."), refused)
    }

    @Test
    fun vouchersListForATotalOpenAndValidate() = runBlocking {
        val vouchers = VoucherRepositoryImpl { NetworkModule.getRetrofitWithAuth().create(ProfileInfo::class.java) }
        val (list, error) = vouchers.getVouchers(null, BigDecimal("100"))
        assertNull(error)
        // The codes are compared as a set, so the order in which the server lists the vouchers
        // does not matter.
        assertEquals(setOf("HELLO20", "LOAD5", "GAME10"), list!!.map { it.voucherCode }.toSet())
        val (detail, detailError) = vouchers.getVoucherDetail("GAME10")
        assertNull(detailError)
        assertEquals("Gamer treat", detail!!.title)
        assertEquals(0, BigDecimal("90").compareTo(detail.minTransaction))
        assertEquals("game_credit", detail.categoryCode)

        // The lower-case code matches LOAD5, so codes are matched without regard to case. An order
        // of 60 on product 1 gets a discount of 5.
        val (discount, invalid) = vouchers.validateVoucher("load5", 1L, BigDecimal("60"))
        assertNull(invalid)
        assertEquals(0, BigDecimal("5").compareTo(discount!!.amount))
        val (none, message) = vouchers.validateVoucher("NOPE", 1L, BigDecimal("60"))
        assertNull(none)
        assertEquals("Voucher not found.", message)
    }

    @Test
    fun anOrderLowersTheBalanceAndIsListedWithItsStatus() = runBlocking {
        StubSession.topUp("500")
        // The number is sent with a leading zero but listed without it, matching the phone from
        // signUp.
        val (order, error) = orders.postRecord(3L, mapOf("phone_number" to "0$phone"), "")
        assertNull(error)
        assertEquals("completed", order!!.status)
        // Product 3 costs 51: 500 - 51 leaves 449, and the listed amount below is the same 51.
        assertEquals(0, BigDecimal("449").compareTo(balance()))
        // A default TransactionFilter lists every order, which here is just the one.
        val (page, listError) = orders.submitRequest(TransactionFilter())
        assertNull(listError)
        val listed = page.items.single()
        assertEquals(order.id, listed.id)
        assertEquals("completed", listed.status)
        assertEquals(phone, listed.phoneNumber)
        assertEquals(0, BigDecimal("51").compareTo(listed.amount))
    }

    @Test
    fun anOrderBeyondTheBalanceIsRefusedWithTheServerMessage() = runBlocking {
        StubSession.topUp("20")
        val (order, error) = orders.postRecord(4L, mapOf("phone_number" to phone), "")
        assertNull(order)
        // The error is the server's message passed through, and nothing is charged: the balance
        // stays 20.
        assertEquals("Your balance is not enough.", error)
        assertEquals(0, BigDecimal("20").compareTo(balance()))
    }

    @Test
    fun aFailedOrderIsRefundedAndCanBeRetried() = runBlocking {
        StubSession.topUp("200")
        StubSession.stub.setPartnerAvailable(false)
        val failed = try {
            // Only the Transaction is kept. With the partner off, the order comes back failed.
            orders.postRecord(17L, mapOf("user_id" to "12345"), "").first
        } finally {
            StubSession.stub.setPartnerAvailable(true)
        }
        assertEquals("failed", failed!!.status)
        assertEquals("partner_unavailable", failed.failedReason)
        // The failed order is refunded, so the balance is back to 200.
        assertEquals(0, BigDecimal("200").compareTo(balance()))
        // fetchRecord on the failed order's id retries it. The order completes with a serial
        // number and 99 is charged, leaving 101.
        val (retried, error) = orders.fetchRecord(failed.id)
        assertNull(error)
        assertNotNull(retried!!.serialNumber)
        assertEquals("completed", retried.status)
        assertEquals(0, BigDecimal("101").compareTo(balance()))
        // A second retry of the now-completed order is refused with a non-blank message.
        assertTrue(orders.fetchRecord(failed.id).second!!.isNotBlank())
    }
}
