/*
 * Shows a paged, pull-to-refresh list of FAQ articles inside a nav bar layout. onCreate builds the
 * request from the fragment arguments and starts the view model's fetch, while onCreateView builds
 * the swipe-refresh container. onViewCreated creates the adapter, binds the nav bar and passes
 * each paging snapshot from the view model's state into the adapter. setupList then attaches that
 * adapter, the refresh gesture and the dividers to the list. faqLayout and faqAdapter are set only
 * while a view exists, and onDestroyView clears them.
 */
package com.rensavan.smartsari.feature.account.presentation.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blocks.EmptyStateFullBlock
import app.decoration.LineDecoration
import app.faq.BindFaqAction
import app.faq.FaqAdapter
import app.faq.FaqStateViewModel
import app.faq.LoadStateAdapter
import app.faq.LoadStateObserver
import app.faq.ShowDetailsAction
import navbar.NavBarHolder as LazyViewHolder
import navbar.NavBarHolder
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.prefs.CdnHost
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import dagger.hilt.android.AndroidEntryPoint
import image.model.ImageSource
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment<FAQViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Handed to SwipeRefreshReloadableView in onCreateView; being lateinit, both must be assigned
     * before then or the access throws.
     */
    lateinit var mainDispatcher: CoroutineContext
    lateinit var defaultDispatcher: CoroutineContext
    /**
     * Scoped to the activity, so other screens in the same activity share this instance.
     */
    private val viewModel: FaqStateViewModel by activityViewModels()
    /**
     * The nav bar view is created on first getOrCreate in onViewCreated and released in
     * onDestroyView; getSettings hands out this same holder.
     */
    val bindingHolder: LazyViewHolder<NavBarView> = NavBarHolder(::NavBarView)

    /**
     * Nullable and exposed as plain fields so Java callers such as showNoInternetState can reach
     * them; they are null outside the view lifecycle.
     */
    @JvmField var faqLayout: SwipeRefreshReloadableView? = null
    @JvmField var faqAdapter: FaqAdapter? = null
    @JvmField var title: String? = null

    override fun getVersion(): Int = R.id.contentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireViewModel returns the base type; the cast relies on FAQViewModel being the class
        // given to initViewModel in onFirstCreate.
        val faqViewModel = requireViewModel() as FAQViewModel

        faqViewModel.apply {
            // With arguments present but no "faqParentId", getInt yields 0 and a request is still
            // built with the login state; only null arguments fall back to the default
            // FAQRequestParam().
            requestParam = arguments?.getInt("faqParentId", 0)?.let { parentId ->
                FAQRequestParam(
                    parentId,
                    if (sessionPref.isLoggedIn()) "login" else "non_login", null, 0, 12
                )
            } ?: FAQRequestParam()
            // The fetch starts before any view exists; its snapshots are picked up later by the
            // observer in onViewCreated.
            fetchFAQItems()
        }

        // The default covers a missing key, and the elvis covers null arguments, so title is never
        // null here.
        title = arguments?.getString("faqTitle", getString(R.string.account_faq))
            ?: getString(R.string.account_faq)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val layout = SwipeRefreshReloadableView(
            requireContext(),
            defaultDispatcher,
            mainDispatcher
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Kept so showNoInternetState can swap its content for the empty state.
        faqLayout = layout

        // The container is wrapped in the nav bar layout without being attached to the parent, as
        // a fragment view must be.
        return inflateNavBar(layout, inflater, container, false)
    }

    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(FAQViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The nav bar view goes with the fragment's view; the next onViewCreated creates a fresh
        // one.
        bindingHolder.destroy()
        faqLayout = null
        faqAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            val context = view.context

            // Item clicks go to ShowDetailsAction with this fragment.
            faqAdapter = FaqAdapter(context, ShowDetailsAction(this@FAQFragment))

            faqAdapter?.addLoadStateListener(LoadStateObserver(this@FAQFragment, context))

            // Binding happens after the adapter exists, so any list setup triggered by the bind
            // finds faqAdapter set.
            bindingHolder.getOrCreate(context)
                .bind(BindFaqAction(this@FAQFragment))

            (requireViewModel() as FAQViewModel).stateLiveData
                .observe(viewLifecycleOwner) { state ->
                    state.faqItems?.let { items ->
                        faqAdapter?.submitData(lifecycle, items)
                    }
                }
        }
    }

    /**
     * Wires one RecyclerView to faqAdapter; it reads faqAdapter at call time, so it must run after
     * onViewCreated has created the adapter.
     */
    fun setupList(refresh: SwipeRefreshLayout, list: RecyclerView) {
        val context = list.context

        // Pull-to-refresh reloads the pages of the list from the first one.
        refresh.setOnRefreshListener { faqAdapter?.refresh() }

        list.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )

            // withLoadStateFooter returns a concatenated adapter whose footer shows the appending
            // load state (loading or error) below the items.
            adapter = faqAdapter?.withLoadStateFooter(LoadStateAdapter(context))

            addItemDecoration(
                LineDecoration().apply {
                    dividerColor = AppColors.divider
                    // A divider is also drawn under the final item.
                    drawLastDivider = true
                }
            )
        }
    }

    override fun getSettings(): LazyViewHolder<NavBarView> = bindingHolder

    /** The list's setup once the refresh layout and list exist (SwipeRefreshReloadableView.showContent). */
    fun setupContentView(refresh: SwipeRefreshLayout, list: RecyclerView) = setupList(refresh, list)

    /** The FAQ state shared with the detail screen, for the Java click handlers. */
    val faqStateViewModel: FaqStateViewModel get() = viewModel

    companion object {
        /** The code Java callers read from the screen class (no request is sent with it). */
        const val defaultCode = 0

        /**
         * Static so Java code can call it with the fragment; when faqLayout is null (no view),
         * nothing happens, which also keeps viewLifecycleOwner from being read without a view.
         */
        @JvmStatic
        fun showNoInternetState(root: FAQFragment) {
            root.faqLayout?.apply {
                showEmpty(root.viewLifecycleOwner.lifecycleScope,
                    EmptyStateFullBlock.EmptyStateFull().apply {
                        setImage(ImageSource(CdnHost.buildWebDrawable("img_medium_fun_error_user.png")))
                        setTitle(root.getString(R.string.shared_res_internet_conn_lost_title))
                        setDescription(root.getString(R.string.shared_res_internet_conn_lost_desc))
                    })
            }
        }
    }
}
