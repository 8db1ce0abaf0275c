/*
 * Shows one voucher's detail screen: a title, a voucher summary, two tabs (terms and conditions,
 * how to use) and their pages, under a nav bar toolbar. onFirstCreate seeds the view model from
 * the arguments. onCreateView returns an empty vertical LinearLayout. onViewCreated starts the
 * load if no detail is held yet, builds and binds the parts on the default dispatcher, then on the
 * main dispatcher adds them to that layout and starts observing the state. showView and hideView
 * add or remove parts later without duplicating them, and onDestroyView drops every view
 * reference.
 */
package com.rensavan.smartsari.feature.voucher.presentation.detail

import v4.SingleActionView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.HowToUseContentFragment
import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentFragment
import app.ui.component.Spacing
import dagger.hilt.android.AndroidEntryPoint
import app.blocks.EmptyStateFullBlock
import navbar.NavBarHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import navigation.UseVoucherNavigationCallback
import split.SplitView
import ui.viewmodel.StateViewModel
import app.tabs.TabBarView
import app.ui.textviews.TextBlockView
import app.voucher.model.VoucherDetail
import voucher.detail.bind.ContextCtorRef
import voucherdetail.SeparatorStateBinder
import voucher.detail.bind.SubheadingFactory
import voucher.detail.bind.TabTitlesBinder
import voucher.detail.bind.ToolbarBinder
import voucher.detail.bind.UseVoucherButtonBinder
import voucher.detail.bind.VoucherDetailBinder
import voucher.detail.bind.VoucherStateBinder
import voucher.detail.bind.VoucherTitlesViewModel
import voucher.sheet.VoucherDetailView

@AndroidEntryPoint
class VoucherDetailFragment : Hilt_VoucherDetailFragment(0), NavBarHost<NavBarView> {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField val classMarker = 0
    }

    // The screen's parts as its state observer (MultiActionCallback kind 4) shows and hides them:
    // the not-found block, the voucher summary, the use button, the separator, the tabs and the
    // pages. The views are kept here when they are built.
    @JvmField var emptyStateBlock: app.ui.component.StatefulContainerComponent<*, *>? = null
    @JvmField var summaryBlock: app.ui.component.StatefulContainerComponent<*, *>? = null
    @JvmField var actionBlock: app.ui.component.StatefulContainerComponent<*, *>? = null
    @JvmField var infoSection: sections.InfoSection? = null
    @JvmField var tabSection: tabs.TabSection? = null
    /**
     * Holds the same ViewPager as viewPager once onViewCreated has built it.
     */
    @JvmField var contentView: View? = null
    @JvmField var loadingView: View? = null
    // This voucher's terms and steps, for its tabs (each detail has its own).
    @JvmField val contentViewModel: Lazy<voucherdetail.VoucherContentViewModel> = viewModels()

    /**
     * Adds the view only if it is non-null and not already a child of the container.
     */
    fun showView(view: View?) = addViewToContainer(view)

    /**
     * Removes the view only if it is non-null and currently a child of the container.
     */
    fun hideView(view: View?) = removeViewFromContainer(view)

    /** The loaded voucher, or null. */
    fun getVoucherDetail(): VoucherDetail? = getViewModel().state.voucherDetail

    /** Binds the title again, with the voucher the state now holds (the state observer calls it). */
    fun bindTitle() = headerView?.updateState(VoucherStateBinder(this))

    /**
     * A val, so one holder serves every view this fragment creates; onViewCreated fills it with
     * getOrCreate and onDestroyView calls destroy on it.
     */
    val adapterHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    override fun getSettings(): NavBarHolder<NavBarView> = adapterHolder

    /**
     * Used to add views to the container and to observe LiveData, which must happen on the main
     * thread.
     */
    @javax.inject.Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * The views are built and bound on this context before the switch to mainDispatcher.
     */
    @javax.inject.Inject
    lateinit var defaultDispatcher: CoroutineContext

    private val detailViewModel by viewModels<VoucherTitlesViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it only exists while a view exists.
     */
    private var pagerAdapter: TabPagerAdapter? = null

    @JvmField val sharedViewModel: Lazy<StateViewModel> = activityViewModels()

    /**
     * The root layout from onCreateView; every part is added to it as a child.
     */
    private var container: LinearLayout? = null
    private var headerView: TextBlockView? = null
    private var toolbarView: View? = null
    private var footerView: VoucherDetailView? = null
    private var tabLayout: TabBarView? = null
    private var infoView: SplitView? = null
    private var viewPager: ViewPager? = null
    private var resourceHolder: EmptyStateFullBlock? = null

    /**
     * Runs before the view exists, so the voucher code and the flag are in state when
     * onViewCreated first reads it.
     */
    override fun onFirstCreate(isDarkMode: Boolean) {
        // This must run before any getViewModel call.
        createViewModel(VoucherDetailViewModel::class.java)
        getViewModel().run {
            voucherCode = arguments?.getString("key_voucher_code")
            // copy keeps every other state field and changes only showUseVoucher.
            // Bundle.getBoolean gives false for an absent key, so the true default applies only
            // when arguments itself is null.
            setState(
                state.copy(
                    showUseVoucher = arguments?.getBoolean("key_show_use_voucher") ?: true
                )
            )
        }
    }

    /**
     * Reads the LiveData's last value, so it stays null until the state has been posted at least
     * once, even if state.voucherDetail is already set.
     */
    fun getVoucher(): VoucherDetail? {
        return getViewModel().stateLiveData.value?.voucher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateNavBar(
            LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Stored so the coroutine in onViewCreated can add the parts after the views are
                // built.
                this@VoucherDetailFragment.container = this
            },
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached from the pager before the references to both are dropped.
        viewPager?.adapter = null

        pagerAdapter = null
        container = null
        headerView = null
        footerView = null
        tabLayout = null
        infoView = null
        viewPager = null
        toolbarView = null
        actionBlock = null
        summaryBlock = null
        infoSection = null
        tabSection = null
        contentView = null
        emptyStateBlock = null
        // Only what the holder built is released. The holder stays for the next view.
        adapterHolder.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().appBridge.setFragmentVisible(this, false)
        // Loaded once the loading dialog is attached (attaching ends any count started before it).
        if (getViewModel().state.voucherDetail == null) getViewModel().loadVoucher()

        // The scope is the view's lifecycle, so this coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            // use-voucher action
            SingleActionView(view.context, ContextCtorRef.INSTANCE).apply {
                setMargin(Spacing.x16, Spacing.x4, Spacing.x16, Spacing.x16)
                updateState(UseVoucherButtonBinder(this@VoucherDetailFragment))
                // toolbarView and actionBlock are the same component, as its view and as itself.
                // It is not added to the container in this method.
                toolbarView = this.view
                actionBlock = this
            }

            // tab layout
            TabBarView(view.context).apply {
                setMargin(top = Spacing.x16)
                this@VoucherDetailFragment.tabLayout = this
                // Wraps the same tab bar view that tabLayout holds.
                tabSection = tabs.TabSection(this.view)
            }

            SplitView(view.context).apply {
                patchState(SeparatorStateBinder)
                infoView = this
                infoSection = sections.InfoSection(this.view)
            }

            // view pager for the tab contents
            viewPager = ViewPager(view.context)
            // The pager needs no binder; its pages come from pagerAdapter.
            contentView = viewPager

            TextBlockView(view.context, SubheadingFactory.INSTANCE).apply {
                setMargin(start = Spacing.x0, top = Spacing.x16)
                headerView = this
            }

            VoucherDetailView(view.context).apply {
                setMargin(start = Spacing.x16, top = Spacing.x16, end = Spacing.x16)
                footerView = this
                summaryBlock = this
            }

            // The same binding that bindTitle repeats when the state changes.
            headerView?.updateState(VoucherStateBinder(this@VoucherDetailFragment))
            // Can be null here, for example while the load is still running; the summary is then
            // bound with null.
            val voucher = getVoucher()
            footerView?.updateState(VoucherDetailBinder(voucher))

            // tab titles
            val tabs = listOf(
                getString(R.string.shared_res_terms_condition),
                getString(R.string.shared_res_how_to_use),
            )

            // Uses the child manager because the pages are nested in this fragment. With this
            // behavior, only the page on screen reaches RESUMED.
            pagerAdapter = TabPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            viewPager?.let { pager ->
                pager.id = R.id.voucher_view_pager
                pager.adapter = pagerAdapter
                tabLayout?.view?.setupWithViewPager(pager)
            }
            // The titles come from this binder because TabPagerAdapter defines no page titles.
            tabLayout?.patchState(TabTitlesBinder(tabs))


            // Everything below touches the live hierarchy or LiveData, so it runs on
            // mainDispatcher.
            withContext(mainDispatcher) {
                adapterHolder.getOrCreate(view.context).updateState(ToolbarBinder(this@VoucherDetailFragment))
                // The order of the addView calls sets the order from top to bottom: title,
                // summary, tabs, separator, pager.
                container?.apply {
                    headerView?.view?.let { addView(it) }
                    footerView?.view?.let { addView(it) }
                    tabLayout?.view?.let { addView(it) }
                    infoView?.view?.let { addView(it) }
                    // A height of 0 with weight 1 lets the pager take all the vertical space the
                    // other parts leave.
                    addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
                }
                // Bound to viewLifecycleOwner, so the callback stops receiving state at
                // onDestroyView.
                getViewModel().stateLiveData.observe(
                    viewLifecycleOwner,
                    UseVoucherNavigationCallback(this@VoucherDetailFragment, view.context)
                )
            }
        }
    }

    fun addViewToContainer(infoView: View?) {
        // If container is null, null == -1 is false, so nothing is added.
        if (infoView != null && container?.indexOfChild(infoView) == -1) container?.addView(infoView)
    }

    fun removeViewFromContainer(infoView: View?) {
        // If container is null, the check passes but the safe call makes removeView a no-op.
        if (infoView != null && container?.indexOfChild(infoView) != -1) container?.removeView(infoView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getVersion(): Int =
        R.id.contentContainer

    /**
     * Two fixed pages. Each fragment is created by its lazy property on the first getItem for its
     * position and then reused.
     */
    class TabPagerAdapter(fm: FragmentManager, behaviorResumeOnlyCurrentFragment: Int) :
        FragmentPagerAdapter(fm, behaviorResumeOnlyCurrentFragment) {

        val termsFragment: Fragment by lazy {
            TermsAndConditionsContentFragment()
        }


        val howToUseFragment: Fragment by lazy {
            HowToUseContentFragment()
        }
        /**
         * Every position other than 0, not just 1, returns the how-to-use page.
         */
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> termsFragment
                else -> howToUseFragment
            }
        }

        /**
         * Matches the two titles set in onViewCreated.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
