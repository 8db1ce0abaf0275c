/*
 * Extension functions on AppHelpers that drive the e-load screens, print receipts over Bluetooth,
 * write a ByteBuffer to a file, read JSON values, open instrumented HTTP connections and create
 * empty maps. The navigation helpers share one pattern: build a Bundle, add referrer_screen and
 * referrer_url only when non-null, then navigate by an action id with no NavOptions.
 * backToProviderList falls back on openProviderList when the provider list is not on the back
 * stack. printText returns null after a successful print and the exception's message after a print
 * failure, so callers read a non-null result as an error.
 */
@file:JvmName("AppHelpersExt")

package app.util3

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection as BluetoothPrinterConnection
import app.core.JsonValues
import com.bumptech.glide.load.Options as EncodeOptions
import app.flags.FlagDefaults
import com.bumptech.glide.util.ByteBufferUtil as ByteBufferFiles
import com.dantsu.escposprinter.EscPosPrinter as BitmapPrinter
import com.dantsu.escposprinter.exceptions.EscPosConnectionException as PrintException
import com.dantsu.escposprinter.textparser.PrinterTextParserImg as PrinterImages
import app.script.FeatureFlags
import app.tasks.Task
import app.tasks.TaskResults
import com.rensavan.smartsari.R
import app.util3.ELoadCheckoutScreen as ELoadCheckoutFragment
import app.util3.ELoadDenomListScreen as ELoadDenomListFragment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.LinkedHashMap

// Members of the shrinker-merged AppHelpers that override no declared member, kept apart from its
// colour, view and preference helpers: the e-load navigation (ELoadCheckoutFragment,
// ELoadDenomListFragment), the receipt printing (BitmapPrinter), the file encoder, the JSON value
// parser, the HTTP connection and map factories. Kotlin callers still call helpers.openCheckout(...).
    @Throws(IOException::class)
    fun AppHelpers.parse(reader: JsonReader, scale: Float): Any? {
        // The scale is passed through unchanged, and any IOException from the reader propagates to
        // the caller, as @Throws declares.
        return JsonValues.read(reader, scale)
    }

    fun AppHelpers.backToProviderList(fragment: Fragment) {
        // Only the checkout and denomination-list screens may call this; any other fragment throws
        // before the navigation controller is touched.
        if (fragment !is ELoadCheckoutFragment && fragment !is ELoadDenomListFragment) {
            throw IllegalStateException("Navigation source is not valid")
        }
        val controller = NavHostFragment.findNavController(fragment)
        try {
            // getBackStackEntry throws when the destination is not on the back stack, so this line
            // is the presence test. popBackStack with inclusive false then leaves the provider
            // list itself on top.
            controller.getBackStackEntry(R.id.eLoadProviderListFragment)
            controller.popBackStack(R.id.eLoadProviderListFragment, false)
        } catch (e: Exception) {
            // The provider list is not on the back stack: leave this screen and open it anew
            controller.popBackStack()
            // With every argument null, openProviderList navigates with an empty bundle, so the
            // list opens with no phone number and no referrer.
            openProviderList(controller, null, null, null)
        }
    }

    fun AppHelpers.printText(context: Context, device: BluetoothDevice?, text: String?, logoRes: Int?): String? {
        val connection = BluetoothPrinterConnection(device)
        return try {
            // The printer is set to 203 dpi, a 48 mm print width and 32 characters per line.
            val printer = BitmapPrinter(connection, 203, 48.0f, 32)
            var content = text
            if (logoRes != null) {
                val drawable = ContextCompat.getDrawable(context, logoRes)
                val bitmap = drawable?.toBitmap()
                if (bitmap != null) {
                    // The logo goes first, centred by [C], as a hex-encoded image followed by two
                    // blank lines. If the drawable or bitmap is missing, only the text is printed.
                    content = "[C]<img>" + PrinterImages.bitmapToHexadecimalString(printer, bitmap) + "</img>\n\n" + content
                }
            }
            printer.printFormattedText(content)
            // The connection is closed after a successful print, and also when printing fails.
            printer.disconnectPrinter()
            null
        } catch (e: PrintException) {
            connection.disconnect()
            e.message
        }
    }

    fun AppHelpers.encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // data must be a ByteBuffer. The cast sits outside the try, so any other type throws
        // ClassCastException instead of returning false.
        val buffer = data as ByteBuffer
        return try {
            ByteBufferFiles.toFile(buffer, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
            false
        }
    }

    fun AppHelpers.openCheckout(
        controller: NavController,
        phoneNumber: String,
        operatorLogo: String?,
        selectedProductId: Int,
        selectedDenom: String,
        sellingPrice: BigDecimal,
        selectedProvider: String?,
        referrerScreen: String?,
        referrerUrl: String?,
    ) {
        // The referrer keys are added only when present. operatorLogo and selectedProvider are put
        // even when null, and sellingPrice travels as a Serializable BigDecimal.
        val bundle = Bundle()
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen)
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl)
        }
        bundle.putString("phoneNumber", phoneNumber)
        bundle.putString("operatorLogo", operatorLogo)
        bundle.putInt("selectedProductId", selectedProductId)
        bundle.putString("selectedDenom", selectedDenom)
        bundle.putSerializable("sellingPrice", sellingPrice)
        bundle.putString("selectedProvider", selectedProvider)
        controller.navigate(R.id.action_vpELoadCheckoutFragment, bundle, null)
    }

    fun AppHelpers.openProviderList(navController: NavController, phoneNumber: String?, referrerScreen: String?, referrerUrl: String?) {
        val bundle = Bundle()
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen)
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl)
        }
        // The phone number is optional here, so the provider list can open without a prefilled
        // number.
        if (phoneNumber != null) {
            bundle.putString("phoneNumber", phoneNumber)
        }
        navController.navigate(R.id.action_eLoadProviderListFragment, bundle, null)
    }

    // The price list (AppHelpers.openPriceList, the e-load section's "See price").
    fun AppHelpers.navigateToPriceList(controller: NavController, referrerScreen: String?, referrerUrl: String?) {
        val bundle = Bundle()
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen)
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl)
        }
        controller.navigate(R.id.action_priceListFragment, bundle, null)
    }

    /**
     * Reads FlagDefaults.defaults before asking FeatureFlags for the current flag's enabled state.
     * The Boolean is returned as Any?.
     */
    fun AppHelpers.x(): Any? {
        FlagDefaults.defaults
        return FeatureFlags.instance.current().isEnabled()
    }

    fun AppHelpers.onComplete(result: Any?): Task<Boolean> {
        // The cast to Void? accepts only null, and any other value throws. The returned task is
        // always completed with true.
        result as Void?
        return TaskResults.completed(true)
    }

    fun AppHelpers.openDenomList(
        navController: NavController,
        phoneNumber: String?,
        providerName: String?,
        operatorId: Int?,
        operatorLogo: String?,
        referrerScreen: String?,
        referrerUrl: String?,
    ) {
        val bundle = Bundle()
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen)
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl)
        }
        if (phoneNumber != null) {
            bundle.putString("phoneNumber", phoneNumber)
        }
        // operatorId is stored as an Int only when given, so the receiving screen can tell that it
        // is absent only by the missing key.
        if (operatorId != null) {
            bundle.putInt("operatorId", operatorId)
        }
        if (operatorLogo != null) {
            bundle.putString("operatorLogo", operatorLogo)
        }
        if (providerName != null) {
            bundle.putString("providerName", providerName)
        }
        navController.navigate(R.id.action_eLoadDenomListFragment, bundle, null)
    }

    /**
     * The URI becomes a URL through its string form, and Firebase Performance wraps the
     * connection. A URL whose connection is not HTTP fails the cast.
     */
    @Throws(IOException::class)
    fun AppHelpers.openHttpConnection(uri: Uri): HttpURLConnection =
        FirebasePerfUrlConnection.instrument(URL(uri.toString()).openConnection()) as HttpURLConnection

    /**
     * A LinkedHashMap keeps keys in insertion order.
     */
    fun AppHelpers.createMap(): Any = LinkedHashMap<Any, Any>()
