package app.history

import android.util.Base64
import androidx.paging.PagingSource
import app.data.remote.TransactionRepository
import app.invoice.api.InvoiceApi
import app.model.timed.TimedValue
import app.order.api.OrderApi
import invoice.repository.InvoiceRepositoryImpl
import invoice.repository.MonthlyInvoiceDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** The monthly tax invoices: the list the invoice screen pages through and the PDF of one. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class InvoiceDataLayerTest {
    private lateinit var invoices: InvoiceRepositoryImpl

    @Before
    fun setUp() {
        StubSession.signUp()
        StubSession.topUp("500")
        invoices = InvoiceRepositoryImpl { StubSession.api(InvoiceApi::class.java) }
    }

    private fun page(): PagingSource.LoadResult.Page<String, TimedValue> = runBlocking {
        MonthlyInvoiceDataSource(invoices).load(PagingSource.LoadParams.Refresh(null, 15, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun aMonthWithAPurchaseGetsAnInvoiceWhosePdfDownloads() {
        assertTrue(page().data.isEmpty())
        val orders = TransactionRepository { StubSession.api(OrderApi::class.java) }
        runBlocking { orders.postRecord(1, mapOf("phone_number" to "09171234567"), "") }

        val result = page()
        assertNull(result.nextKey)
        val invoice = result.data.single()
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = invoice.date }
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        assertEquals(now.get(Calendar.YEAR) to now.get(Calendar.MONTH), utc.get(Calendar.YEAR) to utc.get(Calendar.MONTH))
        assertEquals(1, utc.get(Calendar.DAY_OF_MONTH))

        val (detail, error) = runBlocking { invoices.e0(invoice.code) }
        assertNull(error)
        val pdf = Base64.decode(detail!!.pdfUrl(), Base64.DEFAULT)
        assertEquals("%PDF-", String(pdf, 0, 5, Charsets.US_ASCII))
    }

    @Test
    fun anUnknownInvoiceGivesTheServerMessage() {
        val (detail, error) = runBlocking { invoices.e0(999_999) }
        assertNull(detail)
        assertEquals("Not found: invoice", error)
    }
}
