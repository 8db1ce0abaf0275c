/*
 * Gathers assorted app helpers in one class: tinting and shaping drawables and bitmaps, status-bar
 * colouring, preference delegates, database calls run on coroutine dispatchers, small array and
 * size arithmetic, dispatch of method calls on script objects, and text labels for transaction
 * statuses and balance types. Nearly everything is static in the companion object, while the
 * instance methods implement the navigation and bridge interfaces by forwarding to helpers defined
 * elsewhere. Several companion members are thin aliases that route to one implementation, such as
 * setStatusBarColor to setStatusBarColor2 and formatTitle to getBalanceTypeLabel. The only mutable
 * shared state is the companion's application and entryPoint fields; the rest are fixed constants
 * and prebuilt instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.util3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Binder
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.o_2
import androidx.navigation.NavController
import app.bridge.AppBridge
import app.buffers.ByteHolder
import app.core.CoreFunctions
import app.database.Database
import app.database.TransactionElement
import app.event.EventBridge
import image.model.ImageConfig
import app.image3.ImageCorners
import app.image3.ImageException
import app.interpreter.Interpreter
import app.navigation.actions.FragmentNavigator
import app.prefs2.BooleanPrefDelegate
import app.prefs2.IntPrefDelegate
import app.prefs2.LongPrefDelegate
import app.prefs2.StringPrefDelegate
import app.script.ArgumentChecks
import app.script.Callback
import app.script.EmptyIterable
import app.script.EmptyIterator
import app.script.MemoizingSupplier
import app.script.ScriptFunction
import app.script.ScriptObject
import app.script.ScriptString
import app.script.SerializableMemoizingSupplier
import app.script.ValueSupplier
import app.state.BooleanState
import app.state.BooleanStateImpl
import app.state.StateHolder
import di.AppComponentHolder
import forms.FormValidator
import com.rensavan.smartsari.R
import app.util3.ELoadCheckoutScreen as ELoadCheckoutFragment
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import com.google.android.material.shape.ShapePath as EdgePath
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * One class plays several roles at once, as app bridge, event bridge, form validator and fragment
 * navigator, so a single object can be handed to each consumer of those interfaces.
 */
class AppHelpers() : AppBridge, EventBridge, FormValidator, o_2, FragmentNavigator {

    /**
     * Ignores its argument and builds the same object as the no-argument constructor.
     */
    constructor(value: Any?) : this()

    /**
     * The id and the two floats are ignored; the result is identical to AppHelpers().
     */
    constructor(id: Int, start: Float, end: Float) : this()

    /** The printer helper role: the receipt text is printed on the chosen device (null, or the error message). */
    override suspend fun buildReceipt(context: Context, device: android.bluetooth.BluetoothDevice, deviceName: String, logoRes: Int?): String? =
        printText(context, device, deviceName, logoRes)

    companion object {
        /** The asset-pack component's logger source (merged in here). */
        @JvmField
        val LOGGER_FACTORY: app.ui.cards.CardActionsView = object : app.ui.cards.CardActionsView {
            // Each call builds a new logger object tagged with the fixed source name, rather than
            // returning a cached one.
            override fun loadPendingCards(): Any = app.provider.SplitSessionStore.Logger("AssetPackManager")
        }

        // Colour and tint helpers of the UI kit.
        /** The colour with its alpha replaced by the fraction given (0..1). */
        @JvmStatic
        fun argbWithAlpha(color: Int, alpha: Float): Int =
            Color.argb((alpha * 255).toInt().coerceIn(0, 255), Color.red(color), Color.green(color), Color.blue(color))

        /** Tints the drawable in place with the colour. */
        @JvmStatic
        fun tintDrawable(drawable: Drawable?, color: Int) {
            // mutate() gives this drawable its own state before the filter is set, so other
            // drawables loaded from the same resource keep their colour; SRC_IN keeps the
            // drawable's alpha shape and replaces its colour.
            drawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        /** A copy of the bitmap with every opaque pixel drawn in the colour. */
        @JvmStatic
        fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
            // Falls back to ARGB_8888 when the source bitmap reports no config, so the copy can
            // always be created with an alpha channel.
            val out = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
            // Drawing through the SRC_IN filter colours only where the source has alpha; fully
            // transparent pixels stay transparent in the copy.
            Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
            return out
        }

        // Held statically for the process lifetime, and null until something assigns it.
        @JvmField
        var application: Application? = null

        @JvmField
        var entryPoint: AppBridge? = null

        // instance, defaultInstance, sharedInstance and commonInstance are four separate objects,
        // so comparing them by identity gives false; INSTANCE below is the same object as
        // instance.
        @JvmField
        val instance = AppHelpers()

        @JvmField
        val emptyIterator: Iterator<Any> = EmptyIterator<Any>()

        @JvmField
        val emptyIterable: Iterable<Any> = EmptyIterable<Any>()

        // Positions in these attribute arrays are the indexes used to read values back from a
        // styled-attributes array, so reordering them changes which value each index returns.
        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val coordinatorLayoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )

        @JvmField
        val defaultInstance = AppHelpers()

        @JvmField
        val sharedInstance = AppHelpers()

        @JvmField
        val nullByteHolder = ByteHolder(null as ByteArray?)

        @JvmField
        val emptyIntArray = IntArray(0)

        @JvmField
        val emptyLongArray = LongArray(0)

        @JvmField
        val emptyObjectArray = emptyArray<Any?>()

        @JvmField
        val commonInstance = AppHelpers()

        // The three symbols are compared by identity, so code must use these fields rather than
        // new symbols with the same name.
        @JvmField
        val unlockFail = Symbol("UNLOCK_FAIL")

        @JvmField
        val locked = Symbol("LOCKED")

        @JvmField
        val unlocked = Symbol("UNLOCKED")

        // Prebuilt holders for the locked and unlocked states, so that setting one of these states
        // needs no new allocation.
        @JvmField
        val emptyLocked = StateHolder(locked)

        @JvmField
        val emptyUnlocked = StateHolder(unlocked)

        @JvmField
        val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

        @JvmField
        val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)

        // Each of the four delegate factories binds this SharedPreferences together with the key,
        // default and commit flag; the commit flag is passed through unchanged to the delegate.
        @JvmStatic
        fun SharedPreferences.longPreference(key: String? = null, defaultValue: Long = 0L, commit: Boolean = false): ReadWriteProperty<Any?, Any?> =
                LongPrefDelegate(this, key, defaultValue, commit)

        @JvmStatic
        fun SharedPreferences.booleanPreference(key: String? = null, defaultValue: Boolean = false, commit: Boolean = false): ReadWriteProperty<Any?, Any?> =
                BooleanPrefDelegate(this, key, defaultValue, commit)

        @JvmStatic
        fun SharedPreferences.intPreference(key: String? = null, defaultValue: Int = 0, commit: Boolean = false): ReadWriteProperty<Any?, Any?> =
                IntPrefDelegate(this, key, defaultValue, commit)

        @JvmStatic
        fun SharedPreferences.stringPreference(key: String? = null, defaultValue: String = "", commit: Boolean = false): ReadWriteProperty<Any?, Any?> =
                StringPrefDelegate(this, key, defaultValue, commit)

        @JvmStatic
        fun Bitmap.tint(color: Int): Bitmap {
            // Same tint as tintBitmap, except that running out of memory while allocating the copy
            // does not propagate.
            return try {
                val mPaint = Paint().apply {
                    colorFilter = PorterDuffColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val newBitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                canvas.drawBitmap(this, 0f, 0f, mPaint)
                newBitmap
            } catch (e: OutOfMemoryError) {
                // The failure goes to ImageConfig.listener when one is set, and the untinted
                // original bitmap is returned either way, so callers must not rely on getting a
                // new bitmap.
                ImageConfig.listener?.invoke(ImageException(e, null)) ?: Log.getStackTraceString(e)
                this
            }
        }

        @JvmStatic
        fun Drawable?.tint(@ColorInt color: Int) {
            when {
                this != null -> {
                    // A GradientDrawable gets a solid fill through setColor, which replaces its
                    // fill colour; any other drawable is mutated and tinted through
                    // DrawableCompat.
                    if (this is GradientDrawable) {
                        setColor(color)
                    } else {
                        DrawableCompat.wrap(mutate()).setTint(color)
                    }
                }
                else -> {
                    // A null drawable throws only while ImageConfig.enabled is true; otherwise the
                    // call silently does nothing.
                    if (ImageConfig.enabled) {
                        throw ImageException("Drawable.tint(): The drawable is null")
                    }
                }
            }
        }

        @JvmStatic
        fun invokeObjectMethod(
            secondaryInstance: ScriptObject,
            thirdInstance: Callback,
            fourthInstance: Interpreter,
            fifthInstance: List<Callback>,
        ): Callback {
            // Method names must arrive as ScriptString; any other Callback makes this cast throw
            // ClassCastException.
            thirdInstance as ScriptString
            // A real property is looked up first, so an object's own member named hasOwnProperty
            // shadows the built-in check below.
            return if (secondaryInstance.has(thirdInstance.value)) {
                when (val property = secondaryInstance.get(thirdInstance.value)) {
                    is ScriptFunction -> property.call(fourthInstance, fifthInstance)
                    else -> throw IllegalArgumentException("%s is not a function".format(thirdInstance.value))
                }
            } else if ("hasOwnProperty" == thirdInstance.value) {
                // The argument count is checked against 1 before fifthInstance[0] is read.
                ArgumentChecks.requireCount("hasOwnProperty", 1, fifthInstance)
                // The argument is evaluated by the interpreter and converted to a string, then
                // tested as a key on the object, so hasOwnProperty(x) reports whether the key
                // spelled by x exists.
                if (secondaryInstance.has(fourthInstance.evaluate(fifthInstance[0]).asString())) {
                    Callback.TRUE_VALUE
                } else {
                    Callback.FALSE_VALUE
                }
            } else {
                throw IllegalArgumentException("Object has no function %s".format(thirdInstance.value))
            }
        }

        @JvmStatic
        fun NavController?.navigateViaDeeplink(
            pendingDeeplinkUrl: String,
            navigationAction: NavController?.() -> Unit,
        ) {
            // Whether the user is logged in is decided by the tracker from the DI entry point;
            // when logged in, the action runs right away with this controller, which may be null,
            // as its receiver.
            if (AppComponentHolder.hiltEntryPoint.tracker().isLoggedIn()) {
                navigationAction(this)
            } else {
                // The login screen receives the full deeplink to continue with afterwards
                val deeplink = "myapp://app.example$pendingDeeplinkUrl"
                // The same full deeplink string is passed as both redirectUrl and pendingDeeplink;
                // pendingDeeplinkUrl is appended directly after the fixed prefix, so it must carry
                // its own leading path separator.
                AppComponentHolder.hiltEntryPoint.loginNavigator().navigateToLogin(
                    this,
                    redirectUrl = deeplink,
                    pendingDeeplink = deeplink
                )
            }
        }

        @JvmStatic
        fun View.setViewBehavior(behavior: CoordinatorLayout.Behavior<*>?) {
            val params = layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                params.behavior = behavior
                // requestLayout makes the parent pick up the new behavior on the next layout pass.
                requestLayout()
            } else {
                // A view whose parent is not a CoordinatorLayout throws only while
                // ImageConfig.enabled is true; otherwise the behavior is dropped.
                if (ImageConfig.enabled) {
                    throw ImageException("setBehavior(): parent must be Coordinator Layout")
                }
            }
        }

        @JvmStatic
        fun GradientDrawable.setCornerRadius(corners: ImageCorners) {
            // setCornerRadii expects eight values, an x/y radius pair for each corner, clockwise
            // from top-left; repeating each value gives circular corners, e.g. topLeft 8 becomes
            // the pair 8, 8.
            setCornerRadii(
                floatArrayOf(
                    corners.topLeft,
                    corners.topLeft,
                    corners.topRight,
                    corners.topRight,
                    corners.bottomRight,
                    corners.bottomRight,
                    corners.bottomLeft,
                    corners.bottomLeft
                )
            )
        }

        @JvmStatic
        fun createBooleanState(initial: Boolean = false): BooleanState {
            return BooleanStateImpl(initial)
        }

        @JvmStatic
        suspend fun <V> Database.executeCancellable(
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<V>,
        ): V {
            // When the database is open and a transaction is already running, the callable runs
            // inline on the caller's thread instead of being dispatched elsewhere.
            if (this.isOpen() && this.inTransaction()) {
                return callable.call()
            }
            coroutineContext[TransactionElement]
            // Transactional work goes to the transaction dispatcher and plain reads to the query
            // dispatcher, both taken from CoreFunctions for this database.
            val dispatcher = if (inTransaction)
                CoreFunctions.transactionDispatcher(this)
            else
                CoreFunctions.queryDispatcher(this)
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        // Any throwable from the callable, errors included, is passed to the
                        // suspended caller instead of being left in the launched job.
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                // Cancelling the caller triggers the CancellationSignal first, so that a query
                // which observes the signal can stop, and then cancels the launched job.
                continuation.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun <V> Database.executeSuspend(inTransaction: Boolean, callable: Callable<V>): V {
            // Same inline shortcut as executeCancellable for calls made inside an open
            // transaction.
            if (this.isOpen() && this.inTransaction()) {
                return callable.call()
            }
            coroutineContext[TransactionElement]
            // withContext ties the call to the caller's coroutine, so cancelling the caller
            // cancels this call, but a blocking callable already running is not interrupted.
            return withContext(
                if (inTransaction) CoreFunctions.transactionDispatcher(this) else CoreFunctions.queryDispatcher(this)
            ) { callable.call() }
        }

        // Runs the completion action; if it fails, the original cause is kept as suppressed.
        @JvmStatic
        suspend fun <T> FlowCollector<T>.invokeSafely(
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                action(cause)
            } catch (e: Throwable) {
                // The identity check is needed because Throwable.addSuppressed throws
                // IllegalArgumentException when an exception is added to itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun setLightStatusBarIcons(context: Context?, color: Int) {
            // Anything that is not an Activity, including null, returns without changes.
            val activity = context as? Activity ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val v = activity.window.decorView
                // A light colour sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status-bar
                // icons; a dark colour clears only that bit and keeps the other visibility flags.
                v.systemUiVisibility = if (isLightColor(color))  v.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else  v.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

                //for Meizu
                var result = false
                // Vendor-specific window fields are looked up by reflection; if any of them is
                // missing, the exception is swallowed and result stays false.
                try {
                    val lp = activity.window.attributes
                    val darkFlag =
                            WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags =
                            WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    value = if (isLightColor(color)) {
                        value or bit
                    } else {
                        value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    // The attributes must be assigned back to the window for the changed flags to
                    // apply.
                    activity.window.attributes = lp
                    result = true
                } catch (e: Exception) {
                }
                // The second reflective path runs only when the first one failed, and its failures
                // are swallowed too, so the call never throws from here.
                if (!result) {
                    try {
                        val windowClass: Class<*> = activity.window::class.java
                        val windowManagerLayoutParamsClass =
                                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                        val darkModeFlag =
                                windowManagerLayoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                                        .getInt(windowManagerLayoutParamsClass)
                        val extraFlagField =
                                windowClass.getMethod(
                                    "setExtraFlags",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        if (isLightColor(color)) {
                            // setExtraFlags takes a value and a mask: passing the flag for both
                            // sets the bit, and passing 0 with the flag as the mask clears it.
                            extraFlagField.invoke(
                                activity.window,
                                darkModeFlag,
                                darkModeFlag
                            ) //status bar text color in MIUI
                        } else {
                            extraFlagField.invoke(
                                activity.window,
                                0,
                                darkModeFlag
                            ) //status bar text color in MIUI
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        fun applyAlpha(color: Int, alpha: Float): Int {
            // Unlike argbWithAlpha, this rounds and does not clamp, so alpha must be in 0..1; e.g.
            // 0.5 gives 127.5, which rounds to 128, where argbWithAlpha truncates to 127.
            return Color.argb((255 * alpha).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
        }

        @JvmStatic
        fun formatDateTime(date: Date): String {
            // A new formatter on each call, since SimpleDateFormat instances are not safe to share
            // between threads; the output uses the default locale's month abbreviation, a 12-hour
            // clock with a dot between hours and minutes, and an AM/PM marker.
            val sdf = SimpleDateFormat("MMM dd, hh.mm a", Locale.getDefault())
            return sdf.format(date)
        }

        // Searches the first `size` elements; returns the index, or the inverted insertion point.
        @JvmStatic
        fun binarySearch(array: IntArray, size: Int, value: Int): Int {
            var low = 0
            // Only indexes 0 until size are searched, so the array may hold unused slots past
            // size; a size of 0 returns inv(0) = -1.
            var high = size - 1

            while (low <= high) {
                // Shifting the sum right without sign gives the midpoint even when low + high
                // overflows Int.
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                if (midVal < value)
                    low = mid + 1
                else if (midVal > value)
                    high = mid - 1
                else
                    return mid
            }
            // Example: searching 4 in [1, 3, 5] ends with low 2 and returns -3; the caller gets
            // the insertion point back with inv().
            return low.inv()
        }

        @JvmStatic
        fun getStatusLabel(context: Context, status: String?): String {
            // Matching is exact and case-sensitive; a null or unknown status gets the unknown
            // label.
            return when (status) {
                "success" -> context.getString(R.string.shared_res_status_success)
                "refund" -> context.getString(R.string.shared_res_status_refund)
                "pending" -> context.getString(R.string.shared_res_status_waiting_for_payment)
                "paid" -> context.getString(R.string.shared_res_status_paid)
                "created" -> context.getString(R.string.shared_res_status_created)
                else -> context.getString(R.string.shared_res_status_unknown)
            }
        }

        @JvmStatic
        fun getBalanceTypeLabel(context: Context, balanceType: String, status: String): String {
            // Only add_balance looks at status, which switches it to the refund label; unknown
            // types get the unknown-status label.
            return when (balanceType) {
                "withdrawal" -> context.getString(R.string.shared_res_withdrawal_balance)
                "e_load" -> context.getString(R.string.shared_res_e_load)
                "game_credit" -> context.getString(R.string.shared_res_game_credits)
                "cashback" -> context.getString(R.string.shared_res_cashback)
                "water" -> context.getString(R.string.shared_res_water)
                "electricity" -> context.getString(R.string.shared_res_electricity)
                "add_balance" -> when (status) {
                    "refund" -> context.getString(R.string.shared_res_refund)
                    else -> context.getString(R.string.shared_res_add_balance)
                }
                else -> context.getString(R.string.shared_res_status_unknown)
            }
        }

        // Searches the first `size` elements; returns the index, or the inverted insertion point.
        @JvmStatic
        fun binarySearch(array: LongArray, size: Int, value: Long): Int {
            var low = 0
            var high = size - 1

            while (low <= high) {
                // Same search as the IntArray overload; e.g. searching 7 in [7, 9] with size 2
                // returns 0.
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                if (midVal < value)
                    low = mid + 1
                else if (midVal > value)
                    high = mid - 1
                else
                    return mid
            }
            return low.inv()
        }

        @JvmStatic
        fun toSerializableWrapper(supplier: ValueSupplier): ValueSupplier =
            when {
                // Both memoizing kinds are checked first, so a supplier that is already memoizing
                // is returned as is rather than being wrapped again, even when it is Serializable.
                supplier is MemoizingSupplier -> supplier
                supplier is SerializableMemoizingSupplier -> supplier
                supplier is Serializable -> SerializableMemoizingSupplier(supplier)
                else -> MemoizingSupplier(supplier)
            }

        // Picks the smallest value of the form 2^k − 12, for k from 4 upward, that is at least
        // size; e.g. size 5 skips 4 (k = 4) and returns 20 (k = 5).
        @JvmStatic
        fun roundToAllocSize(size: Int): Int {
            for (k in 4..31) {
                val rounded = (1 shl k) - 12
                if (size <= rounded) return rounded
            }
            // Reached only when no candidate in the loop is large enough, and then size comes back
            // unchanged.
            return size
        }

        // Runs the handler; a failure is reported as a new exception or added as suppressed to the existing one.
        @JvmStatic
        fun callUndeliveredHandler(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            exception: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                onUndeliveredElement(element)
            } catch (conversion: Throwable) {
                // A new exception wraps the handler's failure when there is no earlier one, or
                // when the earlier one's cause is that same throwable; otherwise the failure is
                // added to the earlier exception as suppressed.
                if (exception == null || exception.cause === conversion) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", conversion)
                }
                exception.addSuppressed(conversion)
            }
            // With no failure the incoming exception comes back unchanged, which may be null, so
            // callers can thread one value through a series of calls.
            return exception
        }

        // Rounds in bytes, then converts back to 4-byte units; e.g. 3 becomes 12 bytes, which
        // rounds to 20, giving 5.
        @JvmStatic
        fun roundUpToAlignment4(size: Int) = roundToAllocSize(size * 4) / 4

        // Same for 8-byte units; e.g. 2 becomes 16 bytes, rounds to 20, and 20 / 8 truncates to 2.
        @JvmStatic
        fun roundUpToAlignment8(size: Int) = roundToAllocSize(size * 8) / 8

        @JvmStatic
        fun getWithIdentityCleared(source: o_2): Any? {
            // Tries with the current calling identity, and on SecurityException retries once with
            // the calling identity cleared.
            return try {
                source.x()
            } catch (e: SecurityException) {
                val identity = Binder.clearCallingIdentity()
                try {
                    source.x()
                } finally {
                    // The finally block restores the saved identity even when the retry throws, so
                    // the thread does not stay under the cleared identity.
                    Binder.restoreCallingIdentity(identity)
                }
            }
        }

        @JvmStatic
        fun setStatusBarColor2(context: Context?, color: Int) {
            // The is-Activity test also covers null, so other contexts are ignored without error.
            if (context != null && context is Activity) {
                context.window.statusBarColor = color
            }
        }

        // The identity check lets two nulls compare equal, and a null receiver against a non-null
        // value is false without equals being called.
        @JvmStatic
        fun Any?.equalsNullSafe(other: Any?) = this === other || this != null && this.equals(other)

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // calculateLuminance returns 0..1; white gives 1.0 and counts as light, while mid grey
            // 0x808080 gives about 0.216 and counts as dark.
            return ColorUtils.calculateLuminance(color) > 0.35
        }

        // Names the Java and Kotlin callers use for the helpers above.
        @JvmField
        val INSTANCE = instance

        @JvmStatic
        fun applyCornerRadii(drawable: Drawable?, corners: ImageCorners) {
            (drawable as? GradientDrawable)?.setCornerRadius(corners)
        }

        @JvmStatic
        fun setStatusBarColor(context: Context?, color: Int) = setStatusBarColor2(context, color)

        @JvmStatic
        fun applyStatusBarIconBy(context: Context?, color: Int) = setLightStatusBarIcons(context, color)

        @JvmStatic
        fun getStatusText(context: Context, status: String?): String = getStatusLabel(context, status)

        @JvmStatic
        fun formatTitle(context: Context, title: String?, type: String?): String =
            getBalanceTypeLabel(context, title ?: "", type ?: "")
    }

    // The e-load navigator role (FragmentNavigator): the navigation helpers of AppHelpersExt.
    override fun showFragment(fragment: Fragment) = backToProviderList(fragment)

    /**
     * Arguments are forwarded in the same order to openProviderList.
     */
    override fun navigateToCategory(navController: NavController, searchType: String?, currency: String?, source: String?) =
        openProviderList(navController, searchType, currency, source)

    /**
     * All nine values are forwarded in order to openCheckout.
     */
    override fun navigateToProductDetail(
        navController: NavController, source: String, productId: String?, year: Int, productName: String,
        price: BigDecimal, imageUrl: String?, category: String?, subCategory: String?,
    ) = openCheckout(navController, source, productId, year, productName, price, imageUrl, category, subCategory)

    /**
     * All seven values are forwarded in order to openDenomList.
     */
    override fun navigateToSearch(
        navController: NavController, rawUrl: String?, categoryId: String?, schemeOfLink: Int?,
        step: String?, urlStringHost: String?, city: String?,
    ) = openDenomList(navController, rawUrl, categoryId, schemeOfLink, step, urlStringHost, city)

    // The e-load section's "See price" (EventBridge): the price list, the screen it is on as the referrer.
    override fun openPriceList(controller: NavController, currentScreen: String, currentUrl: String?) =
        navigateToPriceList(controller, currentScreen, currentUrl)

    override fun dismissFragment(fragment: Fragment) {
        // Only the e-load checkout screen is accepted, and it is closed through its activity's
        // back handling; if it is not attached to an activity, nothing happens, and any other
        // fragment throws.
        when (fragment) {
            is ELoadCheckoutFragment -> fragment.activity?.onBackPressed()
            else -> throw IllegalStateException("Navigation source is not valid")
        }
    }

    // Draws a straight edge over the whole length.
    fun drawEdge(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        // The line runs from the path's current point to (length, 0), so the edge ends on the
        // x-axis whatever point it starts from.
        path.lineTo(length, 0.0f)
    }
}
