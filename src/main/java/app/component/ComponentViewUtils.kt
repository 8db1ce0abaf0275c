/*
 * Static helpers for component views. They insert a component's view into a parent and carry a
 * fixed pixel size across as ConstraintLayout min and max constraints, set selectable backgrounds
 * and view state, check arguments, map voucher error messages to codes, build path interpolators,
 * and save or restore child view state through a Bundle. Most helpers only read their arguments.
 * The class loader and loader thread are shared volatile fields, filled lazily along
 * getOrLoadClassLoader, then loadDynamiteClassLoader, then getDynamiteThread, all synchronized on
 * the companion. saveHierarchyState and restoreHierarchyState share two Bundle keys, so they must
 * be used as a pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.component

import app.event.EventBridge
import app.network.ApiProvider
import app.provider.LockHolder
import app.ui.card.PaddedBoxView
import app.ui.component.AppContextHolder
import app.ui.component.BaseComponent
import app.ui.component.ComponentException
import app.ui.component.ContainerComponent
import app.ui.component.StatefulContainerComponent
import app.util.AppUtils
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Base64
import android.util.SparseArray
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.o_2
import com.rensavan.smartsari.R
import kotlinx.coroutines.internal.Symbol
import java.security.SecureRandom

class ComponentViewUtils : EventBridge, o_2 {

    companion object Statics {
        /** The asset-pack component's source of the view model its state carries (merged in here); none is attached. */
        @JvmField
        val INSTANCE: app.ui.cards.CardActionsView = object : app.ui.cards.CardActionsView {
            override fun loadPendingCards(): Any? = null
        }

        /**
         * Sixteen random bytes encoded as URL-safe Base64 with no padding and no line break give a
         * 22-character token (128 bits over 6 bits per character, rounded up), drawn from letters,
         * digits, '-' and '_'.
         */
        @JvmStatic
        fun generateRandomToken(): String {
            val secureRandom = SecureRandom()
            val bytes = ByteArray(16)
            secureRandom.nextBytes(bytes)
            return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        /**
         * Two separate objects are created, so instance and sharedInstance never refer to the same
         * object.
         */
        @JvmField
        val instance = ComponentViewUtils()

        @JvmField
        val sharedInstance = ComponentViewUtils()

        @JvmField
        val lock = LockHolder(null as CharArray?)

        /**
         * An index of -1 appends at childCount. Any index outside 0..childCount adds nothing, and
         * it throws only when AppContextHolder.debuggable is set; in other builds the call does
         * nothing.
         */
        @JvmStatic
        fun addComponent(parent: ViewGroup, component: BaseComponent, index: Int = -1, params: ViewGroup.LayoutParams? = null) {
            val idx = if (index == -1) parent.childCount else index
            if (idx in 0..parent.childCount) {
                val view = component.getView()
                // The size is read from the view's own params before addView, because adding with
                // new params replaces them. Missing params give 0, and MATCH_PARENT (-1) or
                // WRAP_CONTENT (-2) are not above 0, so none of these count as a fixed size.
                val width = view.layoutParams?.width ?: 0
                val height = view.layoutParams?.height ?: 0
                if (params != null) {
                    // For a fixed 120x48 view in a ConstraintLayout, the params become 0x0 (match
                    // constraint), and the ConstraintSet below pins the width to 120 and the
                    // height to 48.
                    if (params is ConstraintLayout.LayoutParams && width > 0 && height > 0) {
                        params.apply {
                            this.width = 0
                            this.height = 0
                        }
                    }
                    parent.addView(view, idx, params)
                } else if (parent is ConstraintLayout && width > 0 && height > 0) {
                    parent.addView(view, idx, ConstraintLayout.LayoutParams(0, 0))
                } else {
                    parent.addView(view, idx)
                }
                // The set is cloned from the parent so existing constraints survive applyTo.
                // Entries are looked up by view.id, so the view needs an id that is unique within
                // the parent.
                if (parent is ConstraintLayout) {
                    ConstraintSet().apply {
                        clone(parent)
                        if (width > 0) {
                            constrainMaxWidth(view.id, width)
                            constrainMinWidth(view.id, width)
                            // Default mode 1 is ConstraintSet's MATCH_CONSTRAINT_WRAP; with min
                            // equal to max, the width stays at exactly the fixed value.
                            constrainDefaultWidth(view.id, 1)
                        }
                        if (height > 0) {
                            // The height gets the same min=max pin as the width, written directly
                            // into the constraint's layout fields.
                            getConstraint(view.id).layout.heightMax = height
                            getConstraint(view.id).layout.heightMin = height
                            constrainDefaultHeight(view.id, 1)
                        }
                    }.applyTo(parent)
                } else {
                    // Outside ConstraintLayout, the view's original width and height are written
                    // back over whatever params it now has. Example: original 100x-2 and caller
                    // params MATCH_PARENT x MATCH_PARENT end up as 100x-2.
                    view.layoutParams?.let {
                        if (width > 0 || height > 0) {
                            it.width = width
                            it.height = height
                        }
                    }
                }
                // Margins come from the component's start, top, end and bottom fields, applied
                // after the view is attached.
                if (component is ContainerComponent) {
                    AppUtils.setMargins(view, component.start, component.top, component.end, component.bottom)
                }
            } else {
                if (AppContextHolder.debuggable) {
                    throw ComponentException("addComponent(): index out of bound")
                }
            }
        }

        // Java form of a call with defaults: bit 4 of mask leaves index at -1, bit 8 leaves params null.
        @JvmStatic
        fun addComponent(parent: ViewGroup, component: BaseComponent, index: Int, params: ViewGroup.LayoutParams?, mask: Int) =
            addComponent(parent, component, if (mask and 4 != 0) -1 else index, if (mask and 8 != 0) null else params)

        @JvmStatic
        fun setComponentState(component: BaseComponent, state: Boolean) {
            // The cast means any BaseComponent that is not a StatefulContainerComponent throws
            // ClassCastException.
            AppUtils.setViewState((component as StatefulContainerComponent<*, *>).getView(), state)
        }

        @JvmStatic
        fun setComponentGravity(component: StatefulContainerComponent<*, *>, gravity: Int) {
            (component.container as PaddedBoxView).view.gravity = gravity
        }

        /**
         * Visibility is not changed; the flag only switches the selectable background through
         * AppUtils.
         */
        @JvmStatic
        fun setComponentVisible(component: BaseComponent, selectable: Boolean) {
            AppUtils.setSelectableBackground(component.getView(), selectable)
        }

        /** setComponentVisible under the name the clickable kit views use: the selectable background. */
        @JvmStatic
        fun setComponentFocusable(component: BaseComponent, selectable: Boolean) = setComponentVisible(component, selectable)

        /** setComponentEnabled under the name the section views use. */
        @JvmStatic
        fun setClickEnabled(component: BaseComponent, borderless: Boolean) = setComponentEnabled(component, borderless)

        @JvmStatic
        fun setComponentEnabled(component: BaseComponent, borderless: Boolean = true) {
            AppUtils.setSelectableBorderlessBackground(component.getView(), borderless)
        }

        /**
         * The message is turned into a string by the template, so a null message gives the text
         * "null".
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, message: Any?) {
            if (!expression) {
                throw IllegalArgumentException("$message")
            }
        }

        /**
         * Returns 0 and positive values unchanged; for example -1 throws IllegalArgumentException
         * with no message.
         */
        @JvmStatic
        fun requireNonNegative(i: Int): Int {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            return i
        }

        /**
         * A null errorMessage still yields an exception whose message is "null"; a non-null
         * reference comes back typed as non-null.
         */
        @JvmStatic
        fun <T : Any> checkNotNull(reference: T?, errorMessage: Any?): T {
            if (reference == null) {
                throw NullPointerException("$errorMessage")
            }
            return reference
        }

        @JvmField
        val noDecisionToken: Any = Symbol("NO_DECISION")

        // Maps a voucher error message to 1 (not found), 2 (not eligible), 0 (connection error) or -1
        @JvmStatic
        fun mapVoucherErrorCode(message: String): Int {
            // Strings are read from resources on every call, so matching follows the current
            // resources of ApiProvider.context. These not-found messages must match exactly, while
            // campaign-not-started only needs to appear inside the message.
            val notFoundErrors = listOf(
                ApiProvider.context.getString(R.string.api_voucher_not_found_error),
                ApiProvider.context.getString(R.string.api_voucher_not_found_out_of_quota_error),
                ApiProvider.context.getString(R.string.api_voucher_not_found_usage_reach_limit_error),
                ApiProvider.context.getString(R.string.api_voucher_not_found_daily_usage_reach_limit_error),
                ApiProvider.context.getString(R.string.api_voucher_not_found_not_present_error),
                ApiProvider.context.getString(R.string.api_voucher_not_found_campaign_ended_error)
            )
            val campaignNotStarted = ApiProvider.context.getString(R.string.api_voucher_not_found_campaign_not_started_error)
            // Checks run in order, so a message that matches both a not-found text and a
            // not-eligible text maps to 1.
            if (message.contains(campaignNotStarted) || notFoundErrors.contains(message)) {
                return 1
            }
            val amountNotEnough = ApiProvider.context.getString(R.string.api_voucher_not_eligible_transaction_amount_not_enough_error)
            // Amount-not-enough is matched as a substring, while invalid-category at 188 needs an
            // exact match; both give 2.
            if (message.contains(amountNotEnough)) {
                return 2
            }
            val invalidCategory = ApiProvider.context.getString(R.string.api_voucher_not_eligible_invalid_category_general_error)
            if (message == invalidCategory) {
                return 2
            }
            val connectionError = ApiProvider.context.getString(R.string.api_connection_error)
            // Only an exact connection-error text gives 0; any other message, such as an empty
            // one, gives -1.
            if (message == connectionError) {
                return 0
            }
            return -1
        }

        @JvmStatic
        fun getEaseControlPoints(): FloatArray {
            // A new array is returned on each call, so callers can change it without affecting
            // later calls.
            return floatArrayOf(0.0f, 0.0f, 0.35f, 1.0f)
        }

        @JvmStatic
        fun createPathInterpolator(cPoints: FloatArray): Interpolator {
            // Needs at least four elements: fewer throw ArrayIndexOutOfBoundsException, and extra
            // ones are ignored. The curve runs from (0,0) to (1,1) through the control points
            // (x1,y1) and (x2,y2).
            val x1 = cPoints[0]
            val y1 = cPoints[1]
            val x2 = cPoints[2]
            val y2 = cPoints[3]
            return PathInterpolator(x1, y1, x2, y2)
        }

        @JvmStatic
        fun createEaseInterpolator(): Interpolator {
            // The first control point comes from the first array and the second from
            // getEaseControlPoints, giving (0.64, 0.04, 0.35, 1.0).
            return createPathInterpolator(
                floatArrayOf(
                    floatArrayOf(0.64f, 0.04f, 1.0f, 1.0f)[0],
                    floatArrayOf(0.64f, 0.04f, 1.0f, 1.0f)[1],
                    getEaseControlPoints()[2],
                    getEaseControlPoints()[3]
                )
            )
        }

        // The dialogs' show curve: the cubic that createEaseInterpolator builds.
        @JvmStatic
        fun createCubicInterpolator(): Interpolator = createEaseInterpolator()

        /**
         * Stays null until a load returns a loader; a null result is not cached, so the next call
         * tries again.
         */
        @JvmField
        @Volatile
        var dynamiteClassLoader: ClassLoader? = null

        @JvmField
        @Volatile
        var loaderThread: Thread? = null

        @Synchronized
        @JvmStatic
        fun getOrLoadClassLoader(): ClassLoader? {
            // Because this method is synchronized on the companion, at most one thread runs the
            // lazy load at a time.
            if (dynamiteClassLoader == null) {
                dynamiteClassLoader = loadDynamiteClassLoader()
            }
            return dynamiteClassLoader
        }

        @Synchronized
        @JvmStatic
        fun loadDynamiteClassLoader(): ClassLoader? {
            var loader: ClassLoader? = null
            // The thread is cached once found. When none is found, null is returned and nothing is
            // cached.
            if (loaderThread == null) {
                loaderThread = getDynamiteThread()
                if (loaderThread == null) return null
            }

            // The context class loader is read while holding the thread's monitor. A
            // SecurityException leaves the loader null.
            synchronized(loaderThread!!) {
                try {
                    loader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    val error = e.message.toString()
                    if (error.length != 0) "Failed to get thread context classloader ".plus(error)
                }
            }

            return loader
        }

        @Synchronized
        @JvmStatic
        fun getDynamiteThread(): Thread? {
            // Thread.getThreadGroup returns null once a thread has terminated, and in that case no
            // loader thread is looked up.
            val group = Looper.getMainLooper().thread.threadGroup ?: return null
            var thread: Thread? = null

            // Locking the Void class object gives one monitor shared across the process around the
            // group and thread search.
            synchronized(Void::class.java) {
                var e: SecurityException? = null
                try {
                    // enumerate recurses into subgroups, so a "dynamiteLoader" group is found at
                    // any depth below the main thread's group; if none exists, one is created
                    // directly under it.
                    val threadGroups = arrayOfNulls<ThreadGroup>(group.activeGroupCount())
                    group.enumerate(threadGroups)

                    var loaderGroup: ThreadGroup? = null
                    for (candidate in threadGroups) {
                        if ("dynamiteLoader" == candidate!!.name) {
                            loaderGroup = candidate
                            break
                        }
                    }

                    if (loaderGroup == null) {
                        loaderGroup = ThreadGroup(group, "dynamiteLoader")
                    }

                    val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                    loaderGroup.enumerate(threads)
                    // A running thread named "GmsDynamite" in the loader group is reused.
                    // Otherwise a DynamiteThread is created with its context class loader cleared,
                    // then started.
                    for (candidate in threads) {
                        if ("GmsDynamite" == candidate!!.name) {
                            thread = candidate
                            break
                        }
                    }
                    if (thread != null) return thread

                    val newThread = DynamiteThread(loaderGroup)
                    thread = newThread
                    newThread.contextClassLoader = null
                    newThread.start()
                } catch (e_: SecurityException) {
                    e = e_
                }

                if (e != null) {
                    val err = e.message.toString()
                    if (err.length != 0) "Failed to enumerate thread/threadgroup ".plus(err)
                }
            }

            return thread
        }

        @JvmStatic
        fun restoreHierarchyState(group: ViewGroup, state: Parcelable?): Parcelable? {
            // The state must be the Bundle that saveHierarchyState built; a null or non-Bundle
            // state throws at the cast. The returned parcelable is the group's own state, restored
            // after its children.
            val bundle = state as Bundle
            val parcelable = bundle.getSparseParcelableArray<Parcelable>("CHILDREN_STATE_KEY")

            val count = group.childCount
            for (i in 0 until count) {
                group.getChildAt(i).restoreHierarchyState(parcelable)
            }
            return bundle.getParcelable<Parcelable>("INSTANCE_STATE_KEY")
        }

        @JvmStatic
        fun saveHierarchyState(group: ViewGroup, state: Parcelable?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("INSTANCE_STATE_KEY", state)

            val parcelable = SparseArray<Parcelable>()
            val count = group.childCount
            for (i in 0 until count) {
                // Children store their state in the sparse array by view id. Under standard View
                // behaviour, children without an id are skipped, and children sharing an id
                // overwrite each other's entry.
                group.getChildAt(i).saveHierarchyState(parcelable)
            }
            bundle.putSparseParcelableArray("CHILDREN_STATE_KEY", parcelable)

            return bundle
        }

        @JvmStatic
        fun setChildrenGravity(frameLayout: FrameLayout, gravity: Int) {
            // Only children whose params are FrameLayout.LayoutParams get the gravity; other
            // children and null children are skipped.
            val count = frameLayout.childCount
            for (index in 0 until count) {
                (frameLayout.getChildAt(index)?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.gravity = gravity
                }
            }
        }
    }
}

