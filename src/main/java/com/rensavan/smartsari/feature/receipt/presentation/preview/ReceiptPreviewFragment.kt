/*
 * A receipt preview screen that shows a receipt card above a bar of share, print and download
 * buttons, and saves or shares the receipt as an image. The layout is built in code: onCreateView
 * returns an empty CoordinatorLayout, and onViewCreated builds the receipt and button views on the
 * default dispatcher, then attaches them and wires the LiveData observers on the main dispatcher.
 * The view model is created in onFirstCreate and feeds the screen through several LiveData
 * streams. Storage permission callbacks are registered in the constructor. When permission is
 * granted, the companion's renderReceipt starts a ReceiptBitmapSaveTask on the view model's scope.
 */
package com.rensavan.smartsari.feature.receipt.presentation.preview

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.button.ClickDispatcher
import app.feature.callbacks.ActionClickListener
import app.feature.callbacks.ReceiptClickListener
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.dispatch.MainDispatcher as Main
import app.dispatch.DefaultDispatcher as Default
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navbar.NavBarHolder as ViewProvider
import app.navbar.NavBarHost
import app.navbar.NavBarView
import dralabex.MultiActionCallback as ReceiptSourceObserver
import app.permission.rationale.PermissionRequester
import navbar.NavBarHolder
import receipt.preview.ReceiptBitmapSaveTask
import receipt.preview.ReceiptPreviewActionConsumer as ReceiptEventObserver
import receipt.preview.ReceiptNavigateAction
import receipt.preview.ReceiptPreviewToolbarBinder
import receipt.preview.ReceiptSettingResultListener
import receipt.preview.ReceiptPreviewResultConsumer as ReceiptStateObserver
import receipt.preview.ReceiptPreviewConsumer as ReceiptViewObserver
import app.receipt2.ReceiptHeaderView
import snackbar.AppSnackbar
import snackbar.SnackbarMessage
import app.ui.component.Spacing
import app.theme.AppColors
import app.theme.TextStyle
import typography.applyTypography
import app.util.AppUtils
import views.gone as hideView

/**
 * Hosts a nav bar (held in settings) and runs permission requests through PermissionRequester's
 * default implementations. Every view reference it keeps is nullable and is cleared in
 * onDestroyView.
 */
@AndroidEntryPoint
class ReceiptPreviewFragment : Hilt_ReceiptPreviewFragment<ReceiptPreviewViewModel>(0),
    NavBarHost<NavBarView>,
    PermissionRequester {

    @Inject
    lateinit var viewModelFactory: AppBridge

    /**
     * The main context attaches views and registers observers; the default context below builds
     * the view tree off the main thread.
     */
    @Main
    @Inject lateinit var mainDispatcher: CoroutineContext
    @Default @Inject lateinit var defaultDispatcher: CoroutineContext
    @Inject lateinit var notificationIdGenerator: app.notification6.NotificationIdGenerator

    /**
     * Created in onCreateView and nulled in onDestroyView. The null-safe use in onViewCreated
     * means a root that has already been cleared gets no children.
     */
    private var rootLayout: CoordinatorLayout? = null
    private var receiptView: ReceiptHeaderView? = null
    @JvmField var downloadButton: View? = null
    @JvmField var shareButton: View? = null
    private var printButton: View? = null
    /**
     * Stays 0 until the buttons container finishes its first layout, then holds that container's
     * height in pixels.
     */
    private var footerHeight = 0
    /**
     * Filled through storeLaunchers; reading it through getLaunchers before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var individualPermissionLaunchers: Map<String, ActivityResultLauncher<String>>
    /**
     * A fragment field, so it outlives each view. Its sources are therefore removed before they
     * are re-added in onViewCreated.
     */
    private val permissionResult = MediatorLiveData<Pair<Boolean, Boolean>>()

    /** The (download, share) button flags as the Java consumers read them: the same live data. */
    @JvmField val buttonStates: MediatorLiveData<Pair<Boolean, Boolean>> = permissionResult

    /** The context the saved image is written on: the view model's IO dispatcher. */
    fun getIoDispatcher(): CoroutineContext = viewModel.ioDispatcher

    /** The receipt header, the print button and the buttons bar (the snackbars' anchor), as the Java consumers read them. */
    @JvmField var receiptHeader: ReceiptHeaderView? = null

    /**
     * Points at the print button; it is assigned in the same step as printButton.
     */
    @JvmField var settingButton: View? = null

    /**
     * Set to the bottom buttons container.
     */
    @JvmField var snackbarAnchor: View? = null
    /**
     * Built lazily from the NavBarView constructor and destroyed with the view.
     */
    private val settings: ViewProvider<NavBarView> = NavBarHolder(::NavBarView)
    override fun getSettings(): ViewProvider<NavBarView> = settings

    /**
     * This runs in the constructor, so the permission callbacks are registered before any
     * lifecycle callback of the fragment.
     */
    init {
        // Receives the storage-permission result. When granted, it renders using the saved "share"
        // flag; when denied, it shows a failure snackbar.
        val dispatchResult: (Boolean) -> Unit = {
            if (it) {
                // A missing flag counts as false, so a grant with no stored flag only saves the
                // image (the download path).
                val share = viewModel.savedStateHandle.get<Boolean>("share") ?: false
                renderReceipt(share)
            } else {
                // The result can arrive when there is no view; in that case the denial is dropped
                // silently.
                view?.let { rootView ->
                    val message = getString(R.string.receipt_download_fail)
                    AppSnackbar(rootView, SnackbarMessage(message)).show()
                }
            }
        }

        this.registerPermissionCallbacks(
            this,
            mapOf(Manifest.permission.WRITE_EXTERNAL_STORAGE to dispatchResult)
        )
    }

    /**
     * Each read calls requireViewModel and casts the result, so it is usable only after
     * initViewModel has run in onFirstCreate.
     */
    private val viewModel: ReceiptPreviewViewModel
        get() = requireViewModel() as ReceiptPreviewViewModel

    override fun getVersion(): Int
        = R.id.contentContainer

    /**
     * Returns the map last passed to storeLaunchers.
     */
    override fun getLaunchers(): Map<String, ActivityResultLauncher<String>> = individualPermissionLaunchers

    override fun storeLaunchers(launchers: Map<String, ActivityResultLauncher<String>>) {
        individualPermissionLaunchers = launchers
    }

    override fun registerPermissionCallbacks(fragment: androidx.fragment.app.Fragment, requestPermissionCallbacks: Map<String, (Boolean) -> Unit>) =
        PermissionRequester.PermissionRequesterDefaults.registerPermissionCallbacks(this, fragment, requestPermissionCallbacks)

    override fun checkPermission(context: android.app.Activity, permission: String, onGranted: () -> Unit, onShowExplanation: () -> Unit, onDenied: (() -> Unit)?, launchRequest: Boolean, sdkThreshold: Int?) =
        PermissionRequester.PermissionRequesterDefaults.checkPermission(this, context, permission, onGranted, onShowExplanation, onDenied, launchRequest, sdkThreshold)

    /**
     * Creates the view model, hands it the fragment arguments, and connects the local
     * receipt-model stream into receiptData.
     */
    override fun onFirstCreate(isFirst: Boolean) {
        initViewModel(ReceiptPreviewViewModel::class.java)
        val vm = viewModel
        val context = requireContext()
        vm.bindArguments(arguments)
        vm.receiptModelLiveData = vm.repository.localSource.observeReceiptModel()
        // removeSource before addSource keeps MediatorLiveData from rejecting a source that is
        // already registered with a different observer.
        vm.receiptData.removeSource(vm.receiptModelLiveData)
        vm.receiptData.addSource(vm.receiptModelLiveData, ReceiptSourceObserver(vm, context, 3))
    }

    /**
     * Builds one action button: a TextView with the tinted icon above its label, a selectable
     * background and equal padding on all sides. When getDrawable yields null, the tint is skipped
     * and the button has no icon.
     */
    private fun createActionButton(context: Context, text: String, res: Int): View {
        val drawable = ContextCompat.getDrawable(context, res)?.apply {
            setTint(AppColors.actionIcon)
        }

        val textView = TextView(context).apply {
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            compoundDrawablePadding = AppUtils.dpToPxInt(10)
            applyTypography(TextStyle.body14)
            setTextColor(AppColors.actionText)
            setText(text)
            gravity = Gravity.CENTER_HORIZONTAL
            AppUtils.setSelectableBackground(this, true)
            Spacing.x16.value.let { setPadding(it, it, it, it) }
        }

        return textView
    }

    /**
     * Navigation events are observed with the fragment itself as owner rather than its view, so
     * this observer persists across view recreation. The receiptSettings result arrives through
     * the parent fragment manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this, ReceiptEventObserver(this, 0))
        parentFragmentManager.setFragmentResultListener("receiptSettings", this, ReceiptSettingResultListener(this))
    }

    /**
     * Returns only the empty root wrapped by inflateNavBar; its content is added later by the
     * coroutine in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootLayout = CoordinatorLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        return inflateNavBar(rootLayout!!, inflater, container, false)
    }

    /**
     * Destroys the nav bar and drops every view reference, so a destroyed view tree is not held by
     * the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        settings.destroy()
        rootLayout = null
        receiptView = null
        downloadButton = null
        shareButton = null
        printButton = null
        receiptHeader = null
        settingButton = null
        snackbarAnchor = null
    }

    /**
     * The view model is told about the stop before the superclass handles it.
     */
    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // uiState feeds the screen through the view lifecycle; the same LiveData is also added
        // below as a source of permissionResult.
        viewModel.uiState.observe(viewLifecycleOwner, ReceiptStateObserver(this, 0))

        val onBindRequest = ReceiptPreviewToolbarBinder(this)

        // Creates the nav bar view if needed and binds the toolbar to this fragment.
        settings.getOrCreate(view.context).updateState(onBindRequest)

        // views are built on the default dispatcher and attached on the main one
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {

            // The header receives both dispatchers so it can split its own work the same way this
            // coroutine does.
            val headerView = ReceiptHeaderView(
                view.context,
                defaultDispatcher,
                mainDispatcher
            ).apply {
                id = R.id.receipt_view
                setBackgroundColor(AppColors.receiptBackground)
                // A tap on the business name runs the navigate action with this fragment.
                onClickBusinessName = ReceiptNavigateAction(this@ReceiptPreviewFragment) as () -> Unit
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val cardView = CardView(view.context, null, R.attr.cardViewStyle).apply {
                // Converts 2dp to pixels; for example, a display density of 2.0 gives an elevation
                // of 4px.
                cardElevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    this@ReceiptPreviewFragment.resources.displayMetrics
                )
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(headerView)
                // Finds the header just added by its id, so receiptView and receiptHeader refer to
                // headerView.
                receiptView = this.findViewById<ReceiptHeaderView>(R.id.receipt_view)
                receiptHeader = receiptView
            }

            val scrollView = ScrollView(view.context).apply {
                val p16 = Spacing.x16.value

                id = R.id.receipt_scrollView
                setPadding(p16, p16, p16, p16)
                setBackgroundColor(AppColors.pageBackground)
                clipToPadding = false
                clipChildren = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                // Zero height with weight 1 makes the scroll view take all vertical space left
                // after the 1dp divider.
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                addView(cardView)
            }

            val divider = View(view.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, AppUtils.dpToPxInt(1))
                setBackgroundColor(AppColors.divider)
            }

            val receiptContainer = LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                // Margin params let the global-layout listener below set a bottom margin.
                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
                addView(scrollView)
                addView(divider)
            }

            // All three buttons start disabled, and nothing in this class enables them. Each click
            // handler receives this fragment and an int code.
            val btnShare = createActionButton(
                view.context,
                getString(R.string.shared_res_share),
                R.drawable.ico_share_android
            ).apply {
                id = R.id.receipt_btn_share
                isEnabled = false
                setOnClickListener(ActionClickListener(this@ReceiptPreviewFragment, 2))
            }

            val btnPrint = createActionButton(
                view.context,
                getString(R.string.shared_res_print),
                R.drawable.ico_printer
            ).apply {
                id = R.id.receipt_btn_print
                isEnabled = false
                setOnClickListener(ReceiptClickListener(this@ReceiptPreviewFragment, 1))
            }

            val btnDownload = createActionButton(
                view.context,
                getString(R.string.shared_res_download),
                R.drawable.ico_download
            ).apply {
                id = R.id.receipt_btn_download
                isEnabled = false
                setOnClickListener(ClickDispatcher(this@ReceiptPreviewFragment, 2))
            }

            // Placed at the bottom of the CoordinatorLayout, where it overlays the receipt
            // container. The bottom margin set below keeps the receipt from being hidden under it.
            val buttonsContainer = ConstraintLayout(view.context).apply {
                layoutParams = CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM
                }

                // Together with the next two params, this forms a packed horizontal chain
                // share–print–download. Each width is a match constraint capped at 120dp, so on a
                // wide screen the three buttons sit together in the centre, each 120dp wide.
                ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToLeft = btnPrint.id
                    matchConstraintMaxWidth = AppUtils.dpToPxInt(120)
                    horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                }.also {
                    addView(btnShare, it)
                }

                ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    leftToRight = btnShare.id
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToLeft = btnDownload.id
                    matchConstraintMaxWidth = AppUtils.dpToPxInt(120)
                }.also {
                    addView(btnPrint, it)
                }

                ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    leftToRight = btnPrint.id
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintMaxWidth = AppUtils.dpToPxInt(120)
                }.also {
                    addView(btnDownload, it)
                }

                // These lookups find the buttons just added to this container, so they are the
                // same objects as btnShare, btnPrint and btnDownload.
                downloadButton = findViewById<View>(R.id.receipt_btn_download)
                shareButton = findViewById<View>(R.id.receipt_btn_share)
                printButton = findViewById<View>(R.id.receipt_btn_print)
                settingButton = printButton
                snackbarAnchor = this
            }

            // ensure footerHeight calculated accurately
            buttonsContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    buttonsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Get the height of the button container
                    val buttonContainerHeight = buttonsContainer.height

                    // Apply bottom margin to receiptContainer
                    val layoutParams = receiptContainer.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = buttonContainerHeight
                    receiptContainer.layoutParams = layoutParams

                    // Update footerHeight
                    footerHeight = buttonContainerHeight
                }
            })

            // Attaching views and adding LiveData sources and observers must happen on the main
            // thread.
            withContext(mainDispatcher) {
                rootLayout?.apply {
                    addView(receiptContainer)
                    addView(buttonsContainer)
                }

                // After a view is recreated, the same uiState would be added again with a new
                // observer and rejected. Removing it first avoids that.
                permissionResult.removeSource(viewModel.uiState)
                permissionResult.addSource(viewModel.uiState, ReceiptStateObserver(this@ReceiptPreviewFragment, 2))
                // If the header exposes no render callback, only uiState feeds permissionResult.
                receiptView?.renderCallback?.let {
                    permissionResult.removeSource(it)
                    permissionResult.addSource(it, ReceiptViewObserver(this@ReceiptPreviewFragment, 1))
                }

                // These observers are tied to the view lifecycle, so they stop when the view is
                // destroyed.
                viewModel.buttonState.observe(viewLifecycleOwner, ReceiptStateObserver(this@ReceiptPreviewFragment, 1))
                viewModel.printEvent.observe(viewLifecycleOwner, ReceiptViewObserver(this@ReceiptPreviewFragment, 0))
                viewModel.messageEvent.observe(viewLifecycleOwner, ReceiptEventObserver(this@ReceiptPreviewFragment, 1))
                // Observes the combined button flags through the same listener class used for the
                // receiptSettings result.
                permissionResult.observe(viewLifecycleOwner, ReceiptSettingResultListener(this@ReceiptPreviewFragment))
            }
        }
    }

    companion object {
        /** The unused int the Java click handlers read first (a compiled default marker). */
        const val NONE = 0

        /**
         * Runs once storage access is granted: the receipt image is saved, then shared when share is
         * true (the share button) or only saved (the download button).
         */
        @JvmStatic
        fun setLoading(fragment: ReceiptPreviewFragment, share: Boolean) = fragment.renderReceipt(share)

        /**
         * Returns without doing anything when the receipt view is missing, for example before the
         * coroutine has built it or after the view is destroyed. When the header reports no
         * business name, its business-name view is hidden before saving starts.
         */
        private fun ReceiptPreviewFragment.renderReceipt(share: Boolean) {
            val receiptView = receiptView ?: return

            if (receiptView.hasBusinessName.not()) {
                receiptView.tvBusinessName.hideView()
            }

            viewModel.let { vm ->
                with(vm) {
                    // Runs on viewModelScope with the view model's dispatcher, so the save is not
                    // tied to the view lifecycle; the task gets the view model, the header view
                    // and the share flag.
                    viewModelScope.launch(dispatcher) { ReceiptBitmapSaveTask(vm, receiptView, share).execute() }
                }
            }
        }
    }
}
