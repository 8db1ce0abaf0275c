/*
 * Checks two kinds of local storage: a Room ReceiptDatabase and the receipt preference delegate's
 * logo switch. Each test starts from an empty database, because setUp builds a new in-memory
 * instance and tearDown closes it. The receipt test reads through latest(), which turns the DAO's
 * LiveData into a plain value.
 */
package app.history

import android.os.Looper
import androidx.room.Room
import app.receipt.Receipt
import app.receipt.ReceiptAttribute
import com.rensavan.smartsari.lib.receipt.local.ReceiptDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.ReceiptPreferenceDelegate
import preferencestore.PreferenceCacheFactory
import java.math.BigDecimal
import java.util.Date

/** The receipt kept on the device (Room ReceiptDatabase) and the receipt settings' logo switch. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ReceiptStoreTest {
    private lateinit var db: ReceiptDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ReceiptDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Observes latestReceipt and idles the Robolectric main looper up to 200 times, sleeping 10 ms
     * between tries, so it waits about two seconds in all. It returns as soon as any value
     * arrives. A null emission also counts as delivered, so an empty table returns null rather
     * than timing out.
     */
    private fun latest(): Receipt? {
        val live = db.receiptDao().latestReceipt
        var seen: Receipt? = null
        var delivered = false
        live.observeForever { seen = it; delivered = true }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (delivered) return seen
            Thread.sleep(10)
        }
        throw AssertionError("no receipt delivered")
    }

    @Test
    fun aSavedReceiptIsReadBackWithItsPriceDateAndAttributes() {
        // The table starts empty, so the first emission is null.
        assertNull(latest())
        val date = Date(1_765_000_000_000)
        val attributes = listOf(ReceiptAttribute("Mobile number", "09171234567"), ReceiptAttribute("Reference", "ABC-123"))
        // The receipt goes in with id 0, and the check below expects a positive id back, so the
        // stored row receives its own id.
        runBlocking { db.receiptDao().insertReceipt(Receipt(0, "E-load", "e_load", date, "Alpha Mobile 100", BigDecimal("1E+3"), attributes)) }
        val saved = latest()!!
        assertTrue(saved.id > 0)
        assertEquals("e_load", saved.categoryCode)
        assertEquals(date, saved.date)
        // BigDecimal.equals compares scale. 1E+3 (scale -3) only equals 1000 (scale 0) if the
        // price comes back in plain form, not in the scale it was saved with.
        assertEquals(BigDecimal("1000"), saved.price)
        // Attributes are compared as name and value pairs, so the check does not rely on how
        // ReceiptAttribute defines equality.
        assertEquals(attributes.map { it.name to it.value }, saved.attributes.map { it.name to it.value })

        // Saving under the same id replaces the receipt (a changed selling price).
        runBlocking { db.receiptDao().insertReceipt(Receipt(saved.id, "E-load", "e_load", date, "Alpha Mobile 100", BigDecimal("105.50"), attributes)) }
        assertEquals(BigDecimal("105.50"), latest()!!.price)
    }

    @Test
    fun theLogoSwitchIsSavedTheWaySettingsSavesItAndReadBackByThePreview() {
        // The context holder is set before any preference delegate is built.
        app.context2.AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val settings = ReceiptPreferenceDelegate { PreferenceCacheFactory.INSTANCE.create() }
        assertEquals(false, settings.logoEnabled)
        // Writes through the delegate's setValue, with delegatedProperties[0] as the property, the
        // way the settings screen writes it.
        settings.switchEnabledPreference.setValue(settings, ReceiptPreferenceDelegate.delegatedProperties[0], true)
        // A second delegate with its own cache reads true, so the value was persisted and not just
        // held by the first instance.
        assertEquals(true, ReceiptPreferenceDelegate { PreferenceCacheFactory.INSTANCE.create() }.logoEnabled)
    }
}
