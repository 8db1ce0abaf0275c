/*
 * Base fragment for a transaction history list. onCreateView builds a SwipeRefreshReloadableView
 * in code, onFirstCreate has the subclass set up its presenter and then asks it to refresh items,
 * and onViewCreated has the subclass build the adapter before it observes the presenter's state.
 * Each state asks the reloadable view to show content, with setupViews wiring swipe-to-refresh,
 * the list and the filter button. The same state then restyles the button and submits paging data
 * to the adapter. The view, adapter and button live only between onCreateView and onDestroyView,
 * so they are nullable and reached through null checks.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment
import app.ui.components2.ColorScheme
import app.ui.components2.SmallFab
import app.decoration.LineDecoration
import app.transaction.history.TransactionHistoryAdapter
import app.transaction.history.TransactionHistoryContentPresenter
import app.transaction.history.ShimmerLoadStateAdapter as TransactionLoadStateAdapter
import app.core.IconResources
import image.model.ImageSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import app.tracking.route.ScreenReferrerHost
import resources.drawableOf

abstract class TransactionHistoryContentFragment<T : TransactionHistoryContentPresenter> :
    BaseFragment<T>(DEFAULT_LAYOUT) {

    /**
     * Pairs an icon, a label string resource and a colour scheme for the filter button; the two
     * objects cover the unfiltered and filtered cases.
     */
    sealed class FabStyle(
        val imageSource: ImageSource,
        @JvmField val textRes: Int,
        val colorScheme: ColorScheme
    ) {
        /** The icon and colours under the names the fab binder reads. */
        @JvmField val icon: ImageSource = imageSource
        @JvmField val colors: ColorScheme = colorScheme

        object FilterDefaultFabStyle : FabStyle(
            ImageSource(drawableOf(R.drawable.ico_filter_minor)),
            R.string.transaction_filter_fab_default,
            ColorScheme.WHITE
        )

        /**
         * Chosen by bindFilterFab when the presenter reports a filter applied, so the button turns
         * blue with the applied icon.
         */
        object FilterAppliedFabStyle : FabStyle(
            ImageSource(drawableOf(R.drawable.ico_filter_applied_minor)),
            R.string.transaction_filter_fab_applied,
            ColorScheme.BLUE
        )
    }

    /**
     * Created on the first bindFilterFab call and added to the layout once; later states only
     * restyle it.
     */
    private var smallFab: SmallFab? = null
    /**
     * Root view returned by onCreateView; cleared in onDestroyView so the fragment keeps no view
     * after its own is gone.
     */
    @JvmField var reloadableView: SwipeRefreshReloadableView? = null

    /**
     * Paging adapter for the rows; setupViews creates one with a no-op click handler only if it is
     * still null.
     */
    @JvmField var itemAdapter: TransactionHistoryAdapter? = null

    abstract fun getTransactionCount(): Int

    /**
     * Called first in onFirstCreate, before any requireViewModel call there.
     */
    abstract fun setupViewModel()

    /**
     * Passed to SwipeRefreshReloadableView, and also used to run the adapter creation in
     * setupViews.
     */
    abstract fun getMainDispatcher(): CoroutineContext

    abstract fun getDefaultDispatcher(): CoroutineContext

    /**
     * Runs inside the view lifecycle coroutine in onViewCreated, before the state observer is
     * registered.
     */
    abstract fun setupAdapter(context: Context)

    /** The count of rows shown, stored on the presenter once content is shown (tracking). */
    fun getSelectedFilter(): Int = getTransactionCount()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view built in code fills its parent, and that view is what the fragment shows.
        reloadableView = SwipeRefreshReloadableView(
            requireContext(),
            getDefaultDispatcher(),
            getMainDispatcher()
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return reloadableView
    }

    /**
     * References are dropped before the superclass teardown, so the next view gets a new button
     * and a reassigned adapter.
     */
    override fun onDestroyView() {
        reloadableView = null
        itemAdapter = null
        smallFab = null
        super.onDestroyView()
    }

    private fun setupViews(
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView
    ) {
        viewLifecycleOwner.lifecycleScope.launch(getMainDispatcher()) {
            if (itemAdapter == null) {
                itemAdapter = TransactionHistoryAdapter(requireContext()) { _, _ -> }
            }
        }
        // The spinner is stopped at once and reloading is left to the paging adapter's refresh.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            itemAdapter?.refresh()
        }

        setupRecyclerView(recyclerView)
        // The button is bound from the presenter's current filter state, so it is styled before
        // any new state arrives.
        bindFilterFab(requireViewModel().isFilterApplied())
    }

    /**
     * The filter FAB over the list (added once the content's coordinator layout exists); its label
     * and icon follow whether a filter is applied, and a click opens the filter screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindFilterFab(isFilterApplied: Boolean) {
        // Only the first call creates the button and adds it at the bottom centre of the
        // coordinator layout; later calls reuse it. If reloadableView is null, the button is
        // stored but never added.
        val fab = smallFab ?: SmallFab(requireContext()).also { fab ->
            smallFab = fab
            reloadableView?.withCoordinatorLayout { layout ->
                layout.addView(fab.view, androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                    bottomMargin = app.util.AppUtils.dpToPxInt(16)
                })
            }
        }
        val style = if (isFilterApplied) FabStyle.FilterAppliedFabStyle else FabStyle.FilterDefaultFabStyle
        // The cast lets FabStateBinder take this fragment whatever presenter type T is, hence the
        // unchecked suppression.
        fab.patchState(app.transaction.history.FabStateBinder(style, this as TransactionHistoryContentFragment<TransactionHistoryContentPresenter>))
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The list ends 72 dp above the bottom, clear of the Filter button over it (as the inbox's list).
        recyclerView.setPadding(0, 0, 0, app.util.AppUtils.dpToPxInt(72))
        // withLoadStateFooter wraps the adapter together with the shimmer footer in one concat
        // adapter; if itemAdapter is null, the list gets no adapter.
        recyclerView.adapter = itemAdapter?.withLoadStateFooter(TransactionLoadStateAdapter(recyclerView.context))
        recyclerView.addItemDecoration(
            LineDecoration().apply {
                dividerColor = AppColors.divider
                drawLastDivider = true
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            setupAdapter(view.context)

            // Each emission asks the reloadable view to show content with setupViews as its
            // content callback.
            requireViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
                reloadableView?.showContent(viewLifecycleOwner.lifecycleScope, { s, r -> setupViews(s, r) }, null)
                // smallFab is null until setupViews has bound it, so states that arrive earlier
                // skip the restyle.
                smallFab?.let { bindFilterFab(state.isFilterApplied) }
                // Paging data is submitted against the view lifecycle; a state without items
                // leaves the adapter as it is.
                state.transactionItems?.let { itemAdapter?.submitData(viewLifecycleOwner.lifecycle, it) }
            }
        }
    }

    /**
     * setupViewModel must run before requireViewModel, and the referrer is restored from arguments
     * before the first refreshItems.
     */
    override fun onFirstCreate(isRestoring: Boolean) {
        setupViewModel()

        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(requireViewModel(), arguments)
        requireViewModel().refreshItems()
    }

    /**
     * A screen visit is tracked each time the fragment stops, before the superclass stop runs.
     */
    override fun onStop() {
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(requireViewModel())
        super.onStop()
    }

    companion object {

        @LayoutRes
        const val DEFAULT_LAYOUT = 0

        /** setupViews for the reloadable view's content callbacks. */
        @JvmStatic
        fun setupContentView(
            fragment: TransactionHistoryContentFragment<*>,
            swipeRefreshLayout: SwipeRefreshLayout,
            recyclerView: RecyclerView
        ) = fragment.setupViews(swipeRefreshLayout, recyclerView)

        /**
         * Forwards to setupContentView with the same fragment and views and returns its result.
         */
        @JvmStatic
        fun setupContentViewSuspending(
            fragment: TransactionHistoryContentFragment<*>,
            swipeRefreshLayout: SwipeRefreshLayout,
            recyclerView: RecyclerView,
            continuation: kotlin.coroutines.Continuation<*>?
        ): Any = setupContentView(fragment, swipeRefreshLayout, recyclerView)
    }
}
