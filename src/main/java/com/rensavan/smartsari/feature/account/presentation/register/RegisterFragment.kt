/*
 * Runs the sign-up form screen. It stores the phone number from the arguments in the view model's
 * saved state and builds a scroll view holding a full name field, an account type dropdown, a
 * terms checkbox, an optional referral code view and a submit button. The form is assembled on the
 * injected default dispatcher after the first layout pass, then attached and observed on the main
 * dispatcher. Until that finishes, the row references are null, which every bind call tolerates.
 * Row values always come from the view model's formState, while input reaches the handler
 * wrappers, and hideKeyboard, proceed and showError are the public entry points for form events.
 */
package com.rensavan.smartsari.feature.account.presentation.register

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.image3.SpanUtils
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.pininput.ReferralCodeView
import app.theme.TextStyle
import app.ui.component.Spacing
import app.ui.components3.RichTextView
import app.ui.input.CheckboxLabel
import app.ui.input.Dropdown
import app.ui.input.TextField
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterVisit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navbar.NavBarHolder
import preferencesfactory.DralaBexProduct
import register.renderNavbar
import register.ClickAdapter
import register.NavigateBackAction
import register.RegisterBinder
import register.RegisterReferralBinder
import register.ReferralViewFactory
import register.values.ReferralViewFactory
import lib.binding.bind
import v4.SingleActionView

/**
 * Every method reaches RegisterViewModel by casting getViewModel(), so the casts rely on
 * onFirstCreate having called initViewModel with that class.
 */
@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment<RegisterViewModel>(0),
    NavBarHost<NavBarView> {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Rows are created only in the layout callback and cleared in onDestroyView, so each access
     * uses a safe call and does nothing before the form exists or after the view is gone.
     */
    private var fullNameField: TextField? = null
    private var accountTypeField: Dropdown? = null
    private var tncField: CheckboxLabel? = null
    private var submitButton: SingleActionView? = null
    /**
     * Stays null unless featureFlags.isReferralEnabled is true when the form is built; only then
     * is it added to the layout and bound.
     */
    @JvmField var optionalField: ReferralCodeView? = null
    /**
     * Used for renderNavbar and for building the row objects, both of which are launched in the
     * view lifecycle scope.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Used to switch back for attaching views and calling LiveData.observe, which must run on the
     * main thread.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * Tells NavBarHost the container id in which the nav bar is placed.
     */
    override fun getVersion(): Int =
        R.id.contentContainer

    /**
     * Hands out the same NavBarContainer that onDestroyView destroys.
     */
    override fun getSettings(): NavBarHolder<NavBarView> =
        stateHolder

    @JvmField var timestamp: Long = 0L

    override fun onFirstCreate(firstCreate: Boolean) {
        // A missing phoneNumber argument throws IllegalArgumentException, so the screen cannot
        // start without one; referrer arguments are applied only after the number is saved.
        initViewModel(RegisterViewModel::class.java)
        (getViewModel() as RegisterViewModel).savedStateHandle["phoneNumber"] =
            arguments?.getString("phoneNumber")
                ?: throw IllegalArgumentException(
                    "Required value was null.",
                )

        (getViewModel() as RegisterViewModel).applyReferrerArguments(arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The business type picker's result under key business_type is forwarded to the view
        // model, and each businessType change rebinds the dropdown so its text follows the pick.
        super.onCreate(savedInstanceState)

        // setFragmentResultListener
        setFragmentResultListener("business_type") { _, bundle ->
            (getViewModel() as RegisterViewModel).onBusinessTypeSelected(bundle)
        }

        (getViewModel() as RegisterViewModel).businessType
            .observe(this) { bindAccountTypeField() }

        // The form's steps (1 the business type list, 0 home after sign-up, 6 a rejected referral code).
        (getViewModel() as RegisterViewModel).progress.observe(this, app.dispatch.MultiListener(this, 12))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ScrollView becomes the root passed to inflateNavBar and does not clip its children
        // or padding; the form's LinearLayout is added to it later in onViewCreated.
        scrollView = ScrollView(context).apply {
            clipToPadding = false
            clipChildren = false
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
        val root = scrollView!!

        return inflateNavBar(root, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the row references releases the destroyed views and makes any later bind calls
        // skip them; the nav bar container is destroyed along with the view.
        fullNameField = null
        accountTypeField = null
        tncField = null
        optionalField = null
        submitButton = null
        stateHolder.destroy()
    }

    override fun onStart() {
        super.onStart()
        (getViewModel() as RegisterViewModel).let {
            // A visit event is sent on every start, so coming back to the screen logs it again; a
            // null screen name is sent as an empty string.
            val sender = it.eventSender
            val product: DralaBexProduct = it.sessionPref
            sender.send(
                MitraphLoginRegisterVisit(
                    it.screenRoute.getName(),
                    product.sessionId,
                    it.getScreenName()
                        ?: "",
                    product.getUi(),
                    it.screenRoute.getUrl(),
                    it.getReferrerUrl(),
                    it.screenSource,
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (getViewModel() as RegisterViewModel).appBridge.setFragmentVisible(this, false)
        val context = view.context

        // Nav bar rendering runs alongside the form build and is cancelled with the view lifecycle
        // scope.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            renderNavbar(context)
        }

        // The form is built once the view has been laid out for the first time.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Skips a callback that arrives after the fragment is detached; removing the
                // listener makes the form build once per view.
                if (!isAdded) return
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
                    fullNameField = TextField(context).apply {
                        setSpacing(Spacing.x24, Spacing.x12)
                    }
                    accountTypeField = Dropdown(context).apply {
                        setSpacing(Spacing.x24, Spacing.x12)
                    }

                    tncField = CheckboxLabel(context).apply {
                        setSpacing(Spacing.x24, Spacing.x12)
                    }
                    submitButton = SingleActionView(context, ReferralViewFactory).apply {
                        setSpacing(Spacing.x24, Spacing.x12)
                    }

                    val isReferralEnabled =
                        (getViewModel() as RegisterViewModel).featureFlags.isReferralEnabled
                    // The flag is read once per build, so a later flag change has no effect until
                    // the view is recreated.
                    if (isReferralEnabled) {
                        optionalField = ReferralCodeView(context)
                    }

                    // These first binds read formState as it is now; if it has no value yet, the
                    // fields stay null until the observer below fires.
                    bindFullNameField()
                    bindAccountTypeField()
                    submitButton?.bind(RegisterBinder(this@RegisterFragment))
                    // Rows are stacked in a fixed order: name, account type, terms, referral code
                    // when present, then submit.
                    contentLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        fullNameField?.view?.let { addView(it) }
                        accountTypeField?.view?.let { addView(it) }
                        tncField?.view?.let { addView(it) }
                        optionalField?.view?.let { addView(it) }
                        submitButton?.view?.let { addView(it) }
                    }
                    // After attaching, the observer rebinds the name, account type and terms rows
                    // on every formState change, while the referral and submit rows are bound only
                    // once.
                    withContext(mainDispatcher) {
                        setupTncText()
                        optionalField?.bind(RegisterReferralBinder(this@RegisterFragment))
                        scrollView?.addView(contentLayout)
                        (getViewModel() as RegisterViewModel).formState.observe(
                            viewLifecycleOwner
                        ) {
                            bindFullNameField()
                            bindAccountTypeField()
                            setupTncText()
                        }
                    }
                }
            }
        })
    }

    private var contentLayout: LinearLayout? = null
    @JvmField var initialized: Boolean = false
    private var scrollView: ScrollView? = null
    private fun setupTncText() {
        val fullText = getString(R.string.account_register_tnc)
        val tncText = getString(R.string.account_register_usage_rule_text)

        val text = fullText.substring(0, fullText.length)

        val builder = SpannableStringBuilder()

        val clickListener = NavigateBackAction(this)
        val clickAdapter = ClickAdapter(clickListener)
        // PRIMARY supplies the link colour passed to buildSpannable.
        var richTextStyle: RichTextView.RichTextStyle = RichTextView.RichTextStyle.PRIMARY

        val startIndex = text.indexOf(tncText)
        val endIndex = startIndex + tncText.length
        builder.append(
            SpanUtils.buildSpannable(
                text,
                richTextStyle.linkColor,
                false,
                true,
                startIndex,
                endIndex,
                clickAdapter
            )
        )
        // The checked state is read fresh from formState, with a missing state counting as
        // unchecked; toggles go to RegisterTermCheckedHandler.
        tncField?.bindForm {
            checkboxStyle = TextStyle.body14
            label = builder
            checked = (getViewModel() as RegisterViewModel).formState.value?.tncChecked == true
            onCheckedChange = RegisterTermCheckedHandler(this@RegisterFragment)
        }
    }

    /**
     * Built from the NavBarView constructor reference when the fragment is constructed, before any
     * view exists.
     */
    private val stateHolder = NavBarContainer(::NavBarView)

    // The form's Java handlers typed as the rows' listener slots.

    @Suppress("UNCHECKED_CAST")
    private fun RegisterClickHandler(fragment: RegisterFragment) =
        com.rensavan.smartsari.feature.account.presentation.register.RegisterClickHandler(fragment) as (View) -> Unit

    /**
     * Each wrapper here creates the same-named class from this package for this fragment and casts
     * it to the listener type of the row that uses it; the cast cannot check erased parameter
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RegisterTermCheckedHandler(fragment: RegisterFragment) =
        com.rensavan.smartsari.feature.account.presentation.register.RegisterTermCheckedHandler(fragment) as (View, Boolean) -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun RegisterInputChangeHandler(fragment: RegisterFragment) =
        com.rensavan.smartsari.feature.account.presentation.register.RegisterInputChangeHandler(fragment) as (app.ui.component.BaseComponent, String) -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun RegisterFocusHandler(fragment: RegisterFragment) =
        com.rensavan.smartsari.feature.account.presentation.register.RegisterFocusHandler(fragment) as (app.ui.component.BaseComponent, Boolean) -> Unit

    /**
     * Copies text, hint error and error message from formState.fullName, so a null state clears
     * all three; labels come from string resources, and text and focus changes go to
     * RegisterInputChangeHandler and RegisterFocusHandler.
     */
    private fun bindFullNameField() {
        fullNameField?.bindForm {
            text = (getViewModel() as RegisterViewModel).formState.value?.fullName?.text
            hintErrorText = (getViewModel() as RegisterViewModel).formState.value?.fullName?.hintErrorText
            errorMessage = (getViewModel() as RegisterViewModel).formState.value?.fullName?.errorMessage
            labelStyle.label = getString(R.string.account_full_name_label)
            placeholder = getString(R.string.account_full_name_placeholder)
            onTextChanged = RegisterInputChangeHandler(this@RegisterFragment)
            onFocusChanged = RegisterFocusHandler(this@RegisterFragment)
        }
    }

    /**
     * Called when the form is built, on each businessType change, on each formState change and
     * from showError; arrow clicks go to RegisterClickHandler.
     */
    private fun bindAccountTypeField() {
        accountTypeField?.bindForm {
            val vm = getViewModel() as RegisterViewModel
            text = vm.formState.value?.accountType?.text
            labelStyle.label = getString(R.string.account_type_label)
            defaultText = getString(R.string.account_type_placeholder)
            hintErrorText =
                vm.formState.value?.accountType?.hintErrorText
            errorMessage = vm.formState.value?.accountType?.errorMessage
            onArrowClick = RegisterClickHandler(this@RegisterFragment)
        }
    }

    // The screen events of the form state (CallbackRouter kind 14): 1 hides the keyboard, 2 goes
    // on with the sign-up, 3 shows the fields' errors, 4 does 1 then 2.

    fun hideKeyboard() {
        // Returns early when the view is gone or nothing has focus; otherwise hides the soft
        // keyboard for the focused view's window.
        val focused = view?.findFocus() ?: return
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /**
     * requireContext throws if the fragment is detached when this runs.
     */
    fun proceed() {
        (getViewModel() as RegisterViewModel).submit(requireContext(), false)
    }

    /**
     * Errors appear by rebinding the two input rows, which read their error fields fresh from
     * formState.
     */
    fun showError() {
        bindFullNameField()
        bindAccountTypeField()
    }
}
