/*
 * Shows a searchable, paged list of withdrawal destinations, either e-wallets or banks, with the
 * kind chosen once from the fragment arguments. onFirstCreate sets up the view model and its type,
 * and onCreate starts the first fetch. onCreateView returns an empty vertical root, which the
 * coroutine started in onViewCreated later fills with a search bar above a swipe-refresh list.
 * Paged state comes back through stateLiveData into renderViewState, and a pull to refresh asks
 * the view model to fetch again.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.LineDecoration
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import app.ui.component.Spacing
import app.blocks.SearchBarBlock
import app.wallet.withdraw.ContentBindingConfigurator
import app.wallet.withdraw.DestinationSelectedHandler
import app.wallet.withdraw.ForwardingCallback
import app.wallet.withdraw.WithdrawDestinationAdapter
import app.wallet.withdraw.WithdrawLoadStateHandler
import com.rensavan.smartsari.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.paging.CombinedLoadStates
import app.withdrawal.WithdrawalMethod
import app.wallet.withdraw.renderViewState

class WithdrawDestinationContentFragment : Hilt_WithdrawDestinationContentFragment<WithdrawDestinationContentViewModel>(0) {
    private var rootLayout: LinearLayout? = null
    @JvmField
    var listView: SwipeRefreshReloadableView? = null
    @JvmField
    var loadingView: View? = null

    @JvmField
    var adapter: WithdrawDestinationAdapter? = null

    /** Runs content updates with the list's loading state (the merged handler); none is set by default. */
    @JvmField
    var loadingHandler: loading.LoadingHandler? = null
    /**
     * renderViewState runs on this main context, and the list view receives it together with
     * defaultDispatcher.
     */
    @Inject lateinit var mainDispatcher: CoroutineContext
    @Inject lateinit var defaultDispatcher: CoroutineContext

    override fun onFirstCreate(isRecreated: Boolean) {
        initViewModel(WithdrawDestinationContentViewModel::class.java)

        requireViewModel<WithdrawDestinationContentViewModel>().setScreenReferrerArgs(arguments)
        // A missing bundle or key falls back to NO_ID, which is 0, so it picks "ewallet"; key_type
        // 1 or any other value picks "bank". The view model's fetch reads this lateinit type, so
        // it has to be set before fetchWalletDestinations runs.
        requireViewModel<WithdrawDestinationContentViewModel>().type = when(arguments?.getInt("key_type", NO_ID) ?: NO_ID) {
            0 -> "ewallet"
            else -> "bank"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing null keeps whatever search name the view model already holds, which is none at
        // first.
        requireViewModel<WithdrawDestinationContentViewModel>().fetchWalletDestinations(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        listView = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The root is still empty here; the search bar and the list are added only once the
        // coroutine in onViewCreated runs.
        return rootLayout!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This setup is tied to the view's lifecycle, so it is dropped if the view is destroyed
        // before it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter = WithdrawDestinationAdapter(requireContext(), DestinationSelectedHandler(this@WithdrawDestinationContentFragment) as (WithdrawalMethod, Int) -> Unit).apply {
                addLoadStateListener(WithdrawLoadStateHandler(this@WithdrawDestinationContentFragment, requireContext()) as (CombinedLoadStates) -> Unit)
            }

            rootLayout?.apply {
                loadingView = SearchBarBlock(requireContext()).apply {
                    setHorizontalVertical(Spacing.x16, Spacing.x8)
                    // The search hint follows the same type string that onFirstCreate set.
                    updateState(
                        ContentBindingConfigurator(
                            getString(
                                if(requireViewModel<WithdrawDestinationContentViewModel>().type == "ewallet")
                                    R.string.wallet_ewallet_search
                                else R.string.wallet_bank_search
                            ),
                            this@WithdrawDestinationContentFragment
                        ) as (SearchBarBlock.SearchBarState) -> Unit
                    )
                }.view

                // Adding them in this order puts the search bar above the list in the vertical
                // root.
                addView(loadingView as ViewGroup)
                addView(listView)
            }
        }

        // Each state the view model emits is rendered on mainDispatcher inside the view's
        // lifecycle scope.
        requireViewModel<WithdrawDestinationContentViewModel>().stateLiveData.observe(viewLifecycleOwner) { state -> viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) { renderViewState(state) } }
    }

    private fun setupList(listLayout: SwipeRefreshLayout, listView: RecyclerView) {
        // A pull to refresh fetches again with null, so the last searched name stays in effect.
        listLayout.setOnRefreshListener {
            requireViewModel<WithdrawDestinationContentViewModel>().fetchWalletDestinations(null)
        }

        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter

        val spacingDivider = LineDecoration().apply {
            dividerColor = AppColors.divider
            // Draws a divider below the final row too.
            drawLastDivider = true
        }
        listView.addItemDecoration(spacingDivider)
    }

    // The list setup under the name the content view's setup references call.
    fun setupContentView(listLayout: SwipeRefreshLayout, listView: RecyclerView) = setupList(listLayout, listView)

    companion object {
        // Markers the setup references read.
        const val INSTANCE_MARKER = 0
        const val FLAGS = 0

        // Fallback for key_type when the arguments lack it; it maps to "ewallet".
        private const val NO_ID = 0
    }
}
