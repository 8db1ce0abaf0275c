/*
 * Shows one balance history entry as three sections: status header, info header and contact
 * support. onFirstCreate sets up the view model, routes header-info errors into snackbarEvents,
 * reads the entry id from the arguments and starts loading. setupSections builds the sections from
 * injected factories and adds the view model's listener as a source to each section source.
 * onViewCreated binds the toolbar and has the reloadable view attach the shared adapter with
 * pull-to-refresh turned off. It then observes state to redraw the list and snackbarEvents to show
 * messages.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import evrotec.ToolbarBindAction
import com.rensavan.smartsari.R
import app.contactsupport.ContactSupportFactory
import list.item.ShimmerAdapterFactory
import app.wallet.ui.WalletSectionBinderFactory
import navbar.NavBarHolder
import javax.inject.Inject
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.swiperefresh.SwipeRefreshReloadableView
import app.tracking.route.ScreenReferrerHost
import kotlin.coroutines.CoroutineContext
import app.wallet.inflateNavBar
import app.wallet.addSource
import app.wallet.error
import snackbar.SnackbarMessage

/**
 * Halaman detail satu item dari history balance
 */
class EvroTecFragment : Hilt_EvroTecFragment<EvroTecViewModel>(0), NavBarHost<NavBarView> {

    @JvmField var contentView: SwipeRefreshReloadableView? = null

    @Inject
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    @Inject
    lateinit var headerStatusSectionFactory: WalletSectionBinderFactory

    @Inject
    lateinit var headerInfoSectionFactory: ShimmerAdapterFactory

    @Inject
    lateinit var contactSupportSectionFactory: ContactSupportFactory

    private val contentHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    /**
     * The sections are listed in display order, each factory fed the matching view model source;
     * the listener is added to those sources only after the list is built.
     */
    override fun setupSections() {
        val viewModel = requireViewModel<EvroTecViewModel>()
        sections = listOf(
            headerStatusSectionFactory.create(viewModel.headerStatus),
            headerInfoSectionFactory.create(viewModel.headerInfo),
            contactSupportSectionFactory.create(viewModel.contactSupport)
        )

        val listener = viewModel.listener
        viewModel.headerStatus.addSource(listener)
        viewModel.headerInfo.addSource(listener)
        viewModel.contactSupport.addSource(listener)
    }

    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(EvroTecViewModel::class.java)
        val viewModel = requireViewModel<EvroTecViewModel>()
        val context = requireContext()
        val source = arguments
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(viewModel, source)

        // Header-info errors are copied into snackbarEvents. onViewCreated shows them as a message built
        // from the pair's two parts.
        viewModel.snackbarEvents.addSource(viewModel.headerInfo.error) {
            // Each header-info error replaces the current snackbarEvents value.
            viewModel.snackbarEvents.value = it
        }
        // Without arguments, or without the key, the id is 0L, because Bundle.getLong also returns
        // 0 for a missing key; load then runs with that id.
        viewModel.balanceHistoryId = source?.getLong("balanceHistoryId") ?: 0L
        viewModel.load(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val dispatcher = defaultDispatcher
        val queue = mainDispatcher
        return SwipeRefreshReloadableView(context, defaultDispatcher = dispatcher, mainDispatcher = queue).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            contentView = this
        }.let {
            inflateNavBar(it, inflater, container, false)
        }
    }

    override fun onDestroyView() {
        // Only the adapter and contentView are cleared; the view model and the sources linked to
        // it stay as they are.
        adapter = null
        contentView = null
        getSettings().destroy()
        super.onDestroyView()
    }

    override fun onStop() {
        // This screen records the visit on stop, before super.onStop, whereas the history list
        // records it on start.
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(requireViewModel<EvroTecViewModel>())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentHolder.getOrCreate(view.context).bind(ToolbarBindAction(this))
        // The callback turns off pull-to-refresh and attaches the adapter; when contentView is
        // null, nothing is shown.
        contentView?.showContent(viewLifecycleOwner.lifecycleScope, { layout: SwipeRefreshLayout, recyclerView: RecyclerView ->
            layout.isEnabled = false
            onAdapterAttached(recyclerView)
        }, null)
        requireViewModel<EvroTecViewModel>().stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        requireViewModel<EvroTecViewModel>().snackbarEvents.observe(viewLifecycleOwner) {
            // Each event is a pair, read as tone first and message text second.
            showMessage(it.first, it.second)
        }
    }

    override fun onAdapterAttached(recyclerView: RecyclerView) {
        recyclerView.apply {
            val context = requireContext()
            layoutManager = LinearLayoutManager(context)
            // The fragment's shared adapter is reused here, and handleState redraws it in full on
            // each new state.
            adapter = this@EvroTecFragment.adapter
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getSettings(): NavBarHolder<NavBarView> {
        return contentHolder
    }

    override fun getVersion(): Int {
        return R.id.contentContainer
    }

    /** A new state redraws the sections. */
    private fun handleState(state: EvroTecViewModel.ViewState) {
        // Every row is redrawn whatever has changed; the state's fields themselves are not read.
        adapter?.notifyDataSetChanged()
    }

    private fun showMessage(tone: SnackbarMessage.Tone, message: String) = showSnackbar(tone, message)

    companion object {
        /** The marker the shrinker's message listener reads (CallbackDispatcher). */
        const val DEFAULT_INDEX: Int = 0
    }
}
