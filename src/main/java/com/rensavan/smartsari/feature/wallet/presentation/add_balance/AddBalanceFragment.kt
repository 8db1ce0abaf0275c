/*
 * Shows the add-balance screen as a single RecyclerView inside a nav bar, with its rows built from
 * the view model's state. onFirstCreate sets up the view model and posts the remaining top-up
 * limit for accounts that need verification. onCreate starts the experiment fetch, registers the
 * message and fragment-result listeners and scores a visit. onViewCreated builds the row binders
 * on defaultDispatcher, then switches to mainDispatcher to attach the adapter on a three-span
 * grid, observe the view model's LiveData and possibly open the limit onboarding. onDestroyView
 * releases the nav bar and the view references.
 */
package com.rensavan.smartsari.feature.wallet.presentation.add_balance

import v4.SingleActionView
import app.adapter2.BindingAdapter
import app.wallet.addbalance.AddBalanceAdapterListener
import app.wallet.addbalance.AddBalanceBinder
import app.wallet.addbalance.AddBalanceObserver
import app.wallet.addbalance.AddBalanceResultListener
import app.wallet.addbalance.AmountFieldConfigurer
import app.wallet.addbalance.BalanceItemBinder
import app.wallet.addbalance.BalanceSpanSizeLookup
import app.wallet.addbalance.ContextInputBuilder
import app.wallet.addbalance.DefaultLimitProvider
import app.wallet.addbalance.DialogBuilderFactory
import app.wallet.addbalance.HeaderViewFactory
import addbalance.LimitInfoActionListener
import app.wallet.addbalance.LimitInfoConfigurer
import app.wallet.addbalance.MoleculeFactory
import app.wallet.addbalance.NextButtonBuilder
import app.wallet.addbalance.PatchMoleculeApplier
import app.wallet.addbalance.PatchMoleculeBinder
import app.wallet.addbalance.PatchMoleculeHolder
import app.wallet.addbalance.PatchMoleculeRunner
import app.wallet.addbalance.PatchStateAction
import app.wallet.addbalance.RowViewFactory
import app.wallet.addbalance.TopUpSelectionConfigurer
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import app.subscribers.UiEventDispatcher
import navbar.NavBarHolder
import app.wallet.balance.TopupLimitInfoView
import app.ui.input.TextFieldWithUnit
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.binding.AdapterBuilder
import app.molecule.MoleculeAdapterFactory
import androidx.navigation.fragment.NavHostFragment as NavControllerHelper
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.image3.SpanUtils
import app.ui.textviews.TextBlockView
import app.theme.AppColors
import app.tracking.route.ScreenRoutes
import app.wallet.attach
import app.wallet.show
import app.wallet.inflateNavBar
import app.wallet.submitBuilder
import app.wallet.confirmPrice
import app.ui.input.ImageSelectionBlock
import android.content.Context
import app.adapter2.ItemPosition
import app.molecule.MoleculeViewHolder

/**
 * The NavBarHost contract is met by getSettings and getVersion, which return the nav bar holder
 * and the content container id.
 */
class AddBalanceFragment : Hilt_AddBalanceFragment<AddBalanceViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Used for the part of onViewCreated that touches views and registers observers.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * Runs the adapter-building part of onViewCreated.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Stays null until the main-context block in onViewCreated assigns it, and is cleared with the
     * view.
     */
    @JvmField
    var adapter: BindingAdapter? = null

    /** The screen's view model, as the add-balance action observer reads it. */
    fun valueOf(): AddBalanceViewModel = requireViewModel()

    override fun onFirstCreate(savedInstanceState: Boolean) {
        // Must run before any requireViewModel call, including the ones just below.
        initViewModel(AddBalanceViewModel::class.java)

        val parent = requireViewModel()
        val args = arguments
        parent.initReferrer(args)

        if (parent.needsVerification()) {
            // The limit comes as a serializable BigDecimal. If it is missing or of another type,
            // the cast gives null and the limit is loaded instead.
            val value = args?.getSerializable("keyRemainingTopupLimit") as? BigDecimal
            if (value == null) {
                parent.loadingDialog.show()
                parent.viewModelScope.launch(parent.coroutineContext) {
                    // When quota info comes back null, the coroutine ends without posting any
                    // limit.
                    val quotaInfo = parent.walletProvider.loadTopupQuotaInfo().first ?: return@launch
                    // postValue is used because this may run off the main thread.
                    parent.remainingTopupLimit.postValue(quotaInfo.remaining)
                }
            } else {
                parent.remainingTopupLimit.postValue(value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = requireViewModel()

        // Runs in the view model's scope, so it is tied to the view model rather than to this
        // fragment's view.
        parent.viewModelScope.launch(parent.coroutineContext) {
            parent.fetchTopUpExperiment()
        }
        // Observes with the fragment itself as owner, not viewLifecycleOwner, so it is registered
        // once per onCreate.
        parent.successMessage.observe(this, AddBalanceObserver(this, 1))

        parent.scoreMetric("top_up_visit", 1L)
        // Results under "keyTopupLimitVerification" arrive through the parent fragment manager
        // while this fragment is at least started.
        parentFragmentManager.setFragmentResultListener("keyTopupLimitVerification", this, AddBalanceResultListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val recyclerView = RecyclerView(requireContext(), null).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        this.recyclerView = recyclerView

        // The RecyclerView is wrapped by inflateNavBar, and the wrapper is what gets returned as
        // the fragment's view.
        return inflateNavBar(recyclerView, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with navBarHolder.getOrCreate in onViewCreated.
        provideNavBarHolder().destroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        val parent = requireViewModel()
        // Dismisses the loading dialog when the screen resumes after KYC was triggered. The flag
        // is reset so this happens once per trigger.
        if (parent.kycTriggered) {
            parent.loadingDialog.dismiss()
            parent.kycTriggered = false
        }
    }

    override fun onStart() {
        super.onStart()
        val parent = requireViewModel()
        parent.trackScreen()

        val type = ScreenRoutes.homepageLogin.name
        var targetTag: String? = parent.targetTag

        // The double negation reduces to targetTag == type. A target equal to the homepage-login
        // route name is reported as null, while any other tag passes through unchanged.
        if (!(!(targetTag == type))) {
            targetTag = null
        }

        parent.progressDialog.putValue("top up page", targetTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireViewModel()
        parent.loadingDialog.attach(this, false)

        // Runs on the view lifecycle scope, so it is cancelled if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            val parent2 = requireViewModel()
            val context = view.context
            // View types are keyed by the hash code of the bound view class
            val adapterBuilder = AdapterBuilder().apply {
                // Binders are added in row order: header text, option rows, amount field, an
                // optional limit-info row, then the next button.
                MoleculeAdapterFactory<Any, TextBlockView>(DialogBuilderFactory.INSTANCE as (Context) -> TextBlockView, TextBlockView::class.java.hashCode()).create(null)
                    .also { it.bindCallback = PatchMoleculeHolder(TopUpSelectionConfigurer(this@AddBalanceFragment)) as (ItemPosition, Any, TextBlockView) -> Unit }
                    .let(this::addBinder)
                // Reads topUpOptions once at this point and adds one row per option, all with view
                // type 1. If the value is still null, no option rows are added here.
                parent2.topUpOptions.value?.let { items ->
                    items.forEachIndexed { index, _ ->
                        MoleculeAdapterFactory<Any, ImageSelectionBlock>(RowViewFactory(context) as (Context) -> ImageSelectionBlock, 1).create(null)
                            .also { it.bindCallback = PatchMoleculeRunner(BalanceItemBinder(this@AddBalanceFragment, index)) as (ItemPosition, Any, ImageSelectionBlock) -> Unit }
                            .let(this::addBinder)
                    }
                }
                MoleculeAdapterFactory<Any, TextFieldWithUnit>(ContextInputBuilder.INSTANCE as (Context) -> TextFieldWithUnit, TextFieldWithUnit::class.java.hashCode()).create(null)
                    .also { it.bindCallback = PatchMoleculeBinder(AmountFieldConfigurer(context.getString(R.string.shared_res_currency_ph), this@AddBalanceFragment)) as (ItemPosition, Any, TextFieldWithUnit) -> Unit }
                    .let(this::addBinder)

                if (parent2.needsVerification()) {
                    val spannableBuilder = SpannableStringBuilder()
                    val desc = getString(R.string.wallet_remaining_topup_limit_info_desc)
                    val action = getString(R.string.wallet_remaining_topup_limit_info_action)
                    // The action text must occur inside desc. For example, with desc "Learn more
                    // about limits" and action "Learn more", the link spans characters 0 to 10.
                    val actionStart = desc.indexOf(action)
                    val actionEnd = action.length + actionStart
                    val limitInfo = spannableBuilder.append(
                        SpanUtils.buildSpannable(desc, AppColors.link, false, true, actionStart, actionEnd, LimitInfoActionListener(this@AddBalanceFragment)),
                    )

                    MoleculeAdapterFactory<Any, TopupLimitInfoView>(HeaderViewFactory.INSTANCE as (Context) -> TopupLimitInfoView, TopupLimitInfoView::class.java.hashCode()).create(null)
                        .also {
                            it.bindCallback = PatchMoleculeApplier(LimitInfoConfigurer(this@AddBalanceFragment, limitInfo)) as (ItemPosition, Any, TopupLimitInfoView) -> Unit
                            // Only the limit-info row gets an id provider.
                            it.idProvider = DefaultLimitProvider.INSTANCE as (Any?) -> Long
                        }
                        .let(this::addBinder)
                }

                MoleculeAdapterFactory<Any, SingleActionView>(MoleculeFactory, SingleActionView::class.java.hashCode()).create(null)
                    .also { it.bindCallback = PatchStateAction(NextButtonBuilder(context, this@AddBalanceFragment)) as (ItemPosition, Any, SingleActionView) -> Unit }
                    .let(this::addBinder)
            }

            // All view, nav bar and adapter work is done on mainDispatcher after the builder is
            // complete.
            withContext(mainDispatcher) {
                navBarHolder.getOrCreate(context)
                    .updateState(AddBalanceBinder(this@AddBalanceFragment))

                val adapter = BindingAdapter().also { it.submitBuilder(adapterBuilder) }
                this@AddBalanceFragment.adapter = adapter
                recyclerView?.let {
                    // The grid has three spans, and each row's width comes from
                    // BalanceSpanSizeLookup.
                    val layoutManager = GridLayoutManager(context, 3)
                    layoutManager.spanSizeLookup = BalanceSpanSizeLookup(this@AddBalanceFragment)
                    it.layoutManager = layoutManager
                    it.adapter = this@AddBalanceFragment.adapter
                    // Only horizontal padding is set; the top and bottom stay 0.
                    it.setPadding(Spacing.x8.value, 0, Spacing.x8.value, 0)
                }

                // These observers are registered after the adapter is attached. They use
                // viewLifecycleOwner, so they stop when the view is destroyed.
                parent2.amountValid.observe(viewLifecycleOwner, AddBalanceAdapterListener(this@AddBalanceFragment, 0))
                parent2.remainingTopupLimitLive.observe(viewLifecycleOwner, AddBalanceObserver(this@AddBalanceFragment, 0))
                parent2.amountRange.observe(viewLifecycleOwner, AddBalanceResultListener(this@AddBalanceFragment))
                parent2.frozenEvent.observe(viewLifecycleOwner, UiEventDispatcher(this@AddBalanceFragment, 27))
                parent2.topUpOptions.observe(viewLifecycleOwner, AddBalanceAdapterListener(this@AddBalanceFragment, 1))

                val navController = NavControllerHelper.findNavController(this@AddBalanceFragment)
                // The onboarding opens only for accounts that need verification and while the
                // preference flag is set. The flag is cleared before navigating, so it shows at
                // most once.
                val isTopupLimitOnboarding = parent2.needsVerification() && parent2.accountPreferences.shouldShowTopupLimitOnboarding
                val assetConfig = parent2.walletConfig.topupConfig.unverifiedTopupLimitAmount
                if (isTopupLimitOnboarding) {
                    parent2.accountPreferences.shouldShowTopupLimitOnboarding = false
                    // Passes the unverified top-up limit amount together with the result key
                    // "keyTopupLimitOnboarding".
                    parent2.navigator.confirmPrice(assetConfig, navController, "keyTopupLimitOnboarding")
                }
            }
        }
    }

    fun provideNavBarHolder(): NavBarHolder<NavBarView> = navBarHolder

    fun contentContainerId(): Int = R.id.contentContainer

    /**
     * Created once with the fragment and reused for each new view; getOrCreate and destroy run
     * against this same holder.
     */
    val navBarHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)


    /**
     * getSettings and getVersion delegate to provideNavBarHolder and contentContainerId.
     */
    override fun getSettings(): NavBarHolder<NavBarView> = provideNavBarHolder()

    override fun getVersion(): Int = contentContainerId()

    companion object {
        /** The class constant the Java helpers read before each callback (always 0). */
        const val REQUEST_CODE = 0
    }
}
