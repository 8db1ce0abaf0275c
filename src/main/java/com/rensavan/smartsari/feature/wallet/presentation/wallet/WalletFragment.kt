/*
 * Shows the wallet as a vertical RecyclerView inside a nav bar, with rows coming from
 * WalletViewModel's stateLiveData. onFirstCreate sets up the view model and passes it the fragment
 * arguments. onCreate starts a load and listens for the KYC verification dialog result.
 * onCreateView builds the list and wraps it with the nav bar. onViewCreated wires the title,
 * adapter and state observer on the main dispatcher. onResume refreshes the data and handles a
 * pending KYC dialog dismissal. The remaining functions build single rows or adapters for the
 * list: empty background blocks and balance history shimmers.
 */
package com.rensavan.smartsari.feature.wallet.presentation.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingAdapter
import app.blocks.EmptyStateBlock
import navbar.NavBarHolder as ComponentHolder
import app.molecule.MoleculeAdapter
import app.molecule.MoleculeAdapterFactory
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.theme.AppColors
import app.ui.component.Spacing
import app.wallet.balance.BalanceHistoryShimmer
import app.wallet.ui2.WalletTitleBinder
import app.wallet.attach
import com.rensavan.smartsari.R
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.wallet.inflateNavBar
import app.wallet.ui2.submitList

class WalletFragment : Hilt_WalletFragment<WalletViewModel>(0), NavBarHost<NavBarView> {

    /**
     * onViewCreated switches to this context for every view and adapter call.
     */
    @Named("MainDispatcher")
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * The coroutine in onViewCreated is launched on this context before it moves to
     * mainDispatcher.
     */
    @Named("DefaultDispatcher")
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no list view between
     * those two points.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Null until onViewCreated creates it, and replaced with a new instance each time the view is
     * created again.
     */
    private var adapter: BindingAdapter? = null

    /**
     * Built with the NavBarView constructor; onViewCreated calls getOrCreate on it, onDestroyView
     * calls destroy, and getSettings returns it to the nav bar host.
     */
    val componentHolder: ComponentHolder<NavBarView> = NavBarContainer(::NavBarView)

    override fun onFirstCreate(entering: Boolean) {
        // Every later requireViewModel() call casts to WalletViewModel, which matches the class
        // given here.
        initViewModel(WalletViewModel::class.java)
        (requireViewModel() as WalletViewModel).handleArguments(arguments)
    }

    val containerId: Int
        get() = R.id.contentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireViewModel() as WalletViewModel).load(false)

        // Because the listener is registered with this fragment as lifecycle owner, the fragment
        // manager removes it once the fragment is destroyed. After the callback dispatcher handles
        // the result, refresh reloads the view model's data.
        parentFragmentManager.setFragmentResultListener("kycGeneralVerificationDialogResult", this) { key, result ->
            // Its first option ("Verify now") also starts the verification (the wallet's branch).
            app.feature.callbacks.CallbackDispatcher(this, DEFAULT_INDEX).onFragmentResult(key, result)
            (requireViewModel() as WalletViewModel).refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen uses no layout resource; its content is this list, sized to fill its parent.
        val view = RecyclerView(requireContext(), null).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        recyclerView = view
        // The view returned by inflateNavBar, not the bare RecyclerView, becomes the fragment's
        // root view.
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is torn down on every view destruction, and getOrCreate in onViewCreated
        // rebuilds it for the next view.
        componentHolder.destroy()
        recyclerView = null
    }

    override fun onResume() {
        super.onResume()

        (requireViewModel() as WalletViewModel).refresh()

        // Dismiss a pending KYC dialog.
        val viewModel = requireViewModel() as WalletViewModel
        // The flag is cleared right after the dismissal, so the dialog is dismissed once rather
        // than on every later resume.
        if (viewModel.pendingKycDialogDismiss) {
            viewModel.kycDialog.dismiss()
            viewModel.pendingKycDialogDismiss = false
        }
    }

    /**
     * The view model is told the screen stopped before the base class runs its own onStop.
     */
    override fun onStop() {
        (requireViewModel() as WalletViewModel).onScreenStopped()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireViewModel() as WalletViewModel).kycDialog.attach(this, false)
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            // Views are set up on the main dispatcher.
            withContext(mainDispatcher) {
                componentHolder.getOrCreate(view.context).updateState {
                    WalletTitleBinder(this@WalletFragment)(it as NavBarView.NavBarState)
                }
                adapter = BindingAdapter(false, 1)

                recyclerView?.run {
                    layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                    // The qualified name is needed here because, inside run, a bare adapter would
                    // refer to the RecyclerView's own property.
                    adapter = this@WalletFragment.adapter
                }

                (requireViewModel() as WalletViewModel).stateLiveData.observe(viewLifecycleOwner) { items ->
                    adapter?.submitList(items, this@WalletFragment)
                }
            }
        }
    }

    companion object {
        /**
         * DEFAULT_INDEX and stableFlag are both defined as this value, so all three constants are
         * 0.
         */
        const val initialFlag: Int = 0

        /** The marker the shrinker's result listener reads (CallbackDispatcher). */
        const val DEFAULT_INDEX: Int = initialFlag

        /** The marker the merged wallet dispatcher reads (TaggedMultiDispatcher kind 0). */
        const val stableFlag: Int = initialFlag
    }

    /**
     * The factory's view type key is the class hash code. The bind callback sets the block's size
     * to Spacing.x1 and its color to the app background each time a row is bound.
     */
    fun provideSettingsStore(): MoleculeAdapter<*, *, *> {
        val store = MoleculeAdapterFactory<Any, EmptyStateBlock>({
            EmptyStateBlock(it)
        }, EmptyStateBlock::class.java.hashCode()).createAdapter(null)
        store.setBindCallback { _, _, model ->
            model.updateState {
                (it as EmptyStateBlock.EmptyState).setSize(Spacing.x1)
                (it as EmptyStateBlock.EmptyState).color = AppColors.background
            }
        }
        return store
    }

    /**
     * The bind callback calls updateState without changing anything, so shimmer rows keep their
     * default state.
     */
    fun provideWalletStore(): MoleculeAdapter<*, *, *> {
        val walletStore = MoleculeAdapterFactory<Any, BalanceHistoryShimmer>({it ->
            BalanceHistoryShimmer(it)
        }, BalanceHistoryShimmer::class.java.hashCode()).createAdapter(null)

        walletStore.setBindCallback { _, _, model ->
            model.updateState {

            }
        }
        return walletStore
    }

    override fun getSettings(): ComponentHolder<NavBarView> = componentHolder

    /**
     * Returns the content container id R.id.contentContainer.
     */
    override fun getVersion(): Int = containerId

    // The list as the merged wallet dispatcher builds it (TaggedMultiDispatcher kind 0).

    /** The list adapter, null before the view is set up. */
    fun currentAdapter(): BindingAdapter? = adapter

    /** One history placeholder row: the shimmer shown while history loads. */
    fun createHistoryPlaceholderItem(): item.AbstractItem =
        item.AbstractItem(null, { context: android.content.Context -> BalanceHistoryShimmer(context) }, BalanceHistoryShimmer::class.java.hashCode())

    /** One divider row: the same thin background block as provideSettingsStore. */
    fun createDividerItem(): item.AbstractItem =
        item.AbstractItem(null, { context: android.content.Context -> EmptyStateBlock(context) }, EmptyStateBlock::class.java.hashCode()).apply {
            // Here the model is cast to EmptyStateBlock directly, whereas provideSettingsStore
            // receives the block already typed.
            binder = { _: Any?, _: Any?, model: Any? ->
                (model as EmptyStateBlock).updateState {
                    (it as EmptyStateBlock.EmptyState).setSize(Spacing.x1)
                    (it as EmptyStateBlock.EmptyState).color = AppColors.background
                }
            }
        }
}
