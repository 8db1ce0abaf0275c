/*
 * Shows a bill payment form as a list of two sections, a header and a generated form, inside a
 * swipe-refresh container wrapped by a nav bar. onFirstCreate copies the fragment arguments into
 * the view model, starts `fetchData` and builds `headerSectionParam`. bindSections reads that
 * parameter, so the header only carries the argument values if onFirstCreate has run first.
 * onCreateView makes the swipe container, and onViewCreated sets up the nav bar, shows the content
 * and observes error and result events. onDestroyView drops every view reference that
 * requireAdapter and onCreateView stored.
 */
package com.rensavan.smartsari.feature.bills.presentation.form

import app.bills.form.fetchData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.biller.BillerAdapterCreator
import app.bills.form.BillsFormBottomBarAdder
import com.rensavan.smartsari.R
import common.mapCategoryCode
import dagger.hilt.android.AndroidEntryPoint
import app.form.generator.FormGeneratorFactory
import javax.inject.Inject
import app.data.ledger.TransactionDetails
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.swiperefresh.SwipeRefreshReloadableView
import app.util.AppUtils
import kotlinx.coroutines.launch
import navbar.NavBarHolder
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class BillsFormFragment : Hilt_BillsFormFragment<BillsFormViewModel>(0),
    NavBarHost<NavBarView> {

    companion object {
        private const val TAG_TOOLBAR = 0
    }

    @Inject
    lateinit var formHeaderSectionFactory: BillerAdapterCreator
    @Inject
    lateinit var formGeneratorSectionFactory: FormGeneratorFactory
    @Inject
    @appMainDispatcher
    lateinit var mainDispatcher: CoroutineContext
    @Inject
    @appDefaultDispatcher
    lateinit var defaultDispatcher: CoroutineContext

    private var recyclerView: RecyclerView? = null
    private var contentView: SwipeRefreshReloadableView? = null
    /**
     * Set from outside this class. requireAdapter reads it to decide whether the list needs bottom
     * padding, and onDestroyView clears it.
     */
    @JvmField var bottomBar: View? = null

    /** The swipe-refresh container, for callers that rebuild the bottom bar (loading updates). */
    val bindingHolder: SwipeRefreshReloadableView? get() = contentView

    /**
     * Builds NavBarView instances on demand. It is destroyed in onDestroyView.
     */
    override val componentCache: NavBarHolder<NavBarView> =
        NavBarContainer(::NavBarView)

    /**
     * Never changes, so shouldSetAdapter always returns true.
     */
    private val showsToolbar = true

    override fun requireRecyclerView(): RecyclerView? =
        recyclerView

    override fun shouldSetAdapter(): Boolean =
        showsToolbar

    override fun contentContainerId(): Int =
        R.id.contentContainer

    @Suppress("CallingSuspendFunctionFromLifecycle")
    override fun bindSections() {
        val vm = requireViewModel<BillsFormViewModel>()
        // The form-generator section gets a lambda, so it reads `recyclerView` each time it is
        // called. The result is null before requireAdapter runs and after onDestroyView.
        sections = listOf(
            formHeaderSectionFactory.create(vm.billsUseCase, vm.headerSectionParam),
            formGeneratorSectionFactory.create(vm.formRepository) { recyclerView }
        )

        // Feeds the form's external data sources into the repository
        val formRepository = vm.formRepository
        val externalData = vm.externalData
        // The external data is handed to the repository before the three sources are subscribed.
        // Each later emission then goes to its own handler.
        formRepository.setExternalData(externalData)
        formRepository.addSource(externalData.primarySource) { formRepository.onPrimarySourceChanged(it) }
        formRepository.addSource(externalData.secondarySource) { formRepository.onSecondarySourceChanged(it) }
        formRepository.addSource(externalData.tertiarySource) { formRepository.onTertiarySourceChanged(it) }
    }

    @Suppress("CallingSuspendFunctionFromLifecycle")
    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(BillsFormViewModel::class.java)
        val vm = requireViewModel<BillsFormViewModel>()

        val params = arguments
        // The Int stored under "billerId" becomes `retryCount`. A missing key gives 0 through
        // getInt, and missing arguments give 0 through the elvis.
        val retryCount = params?.getInt("billerId") ?: 0
        vm.retryCount = retryCount

        // A missing category code becomes "". Both `lastInput` and `navigationArgument` get the
        // same value.
        val categoryCode = params?.getString("categoryCode").orEmpty()
        vm.lastInput = categoryCode
        vm.navigationArgument = categoryCode

        vm.isErrorLiveData.value = true

        // Runs on the view model's own scope and dispatcher, so the fetch is tied to the view
        // model's lifetime rather than the view's.
        vm.viewModelScope.launch(vm.billsUseCaseDispatcher) { vm.fetchData() }

        val name = params?.getString("billerName").orEmpty()
        val urlImage = params?.getString("billerImageUrl").orEmpty()
        // Uses `lastInput`, which was just set from "categoryCode". The header therefore shows the
        // category mapped by mapCategoryCode.
        vm.headerSectionParam = TransactionDetails(name, urlImage, mapCategoryCode(vm.lastInput), 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container gets both injected dispatchers. Its reference is kept in `contentView` so
        // bindingHolder and onViewCreated can reach it.
        val swipeView = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher)
        swipeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView = swipeView
        return inflateNavBar(swipeView, inflater, container, false)
    }

    /**
     * Clears the view references before super, so the fragment holds no views once its view is
     * gone.
     */
    override fun onDestroyView() {
        componentCache.destroy()
        contentView = null
        recyclerView = null
        bottomBar = null
        super.onDestroyView()
    }

    @Suppress("CallingSuspendFunctionFromLifecycle")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = view.context
        viewLifecycleOwner.lifecycleScope.let { scope ->

            scope.launch(defaultDispatcher) { setupNavBar(ctx) }

            // Once content is shown, pull-to-refresh is disabled and the bottom bar is added. The
            // adapter is attached last, because requireAdapter pads the list only if `bottomBar`
            // is already non-null.
            contentView?.showContent(
                scope,
                show = { swipeRefreshLayout, rV ->
                    swipeRefreshLayout.isEnabled = false
                    contentView?.withCoordinatorLayout(BillsFormBottomBarAdder(this@BillsFormFragment, view.context, false))
                    requireAdapter(rV)
                },
                hold = null
            )

            requireViewModel<BillsFormViewModel>().isErrorState.observe(viewLifecycleOwner) { isError ->
                when {
                    // Only a true value switches the toolbar to the transparent layout. A false
                    // value leaves the toolbar as it is.
                    isError -> requireToolbar().setType(R.layout.layout_component_toolbar_transparent_normal)
                }
            }

            requireViewModel<BillsFormViewModel>().billsUseCase.resultEvent.observe(viewLifecycleOwner) {
                // The header's result: "change" (98) goes back to the biller list of this category.
                app.dispatch.MultiListener(this@BillsFormFragment, 15).onChanged(it)
            }
        }
    }

    /**
     * Stores the list so the form section's lambda can find it. The item animator is removed, and
     * 75 dp of bottom padding with clipToPadding off keeps the last rows scrollable above the
     * bottom bar.
     */
    override fun requireAdapter(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.clipToPadding = false
        recyclerView.itemAnimator = null
        if (bottomBar != null) {
            recyclerView.setPadding(0, 0, 0, AppUtils.dpToPxInt(75))
        }
    }
}
