/*
 * Shows an editable list of transaction filter groups with a fixed apply footer and a nav bar
 * action. On first creation the view model is seeded from the "filterGroups" argument, and its
 * date-range state is derived from those groups. When the view is created, the row binders and
 * footer are built in a coroutine on the injected default dispatcher. The recycler, footer, nav
 * bar state and observers are then attached on the main dispatcher. onDestroyView drops the view
 * references and destroys the nav bar holder, and showDatePicker opens a dialog that reports the
 * picked date through a callback.
 */
package com.rensavan.smartsari.feature.transaction.presentation.filter

import app.adapter2.BindingAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import com.rensavan.smartsari.R
import app.ui.components.DateRangeView
import app.ui.components.QuickDateSelectionBlock
import dagger.hilt.android.AndroidEntryPoint
import app.feature.callbacks.CallbackDispatcher as ListApplyDispatcher
import app.filter.Filter
import app.filter.FilterGroup
import app.filter.ui.ApplyButtonBinder
import app.filter.ui.BaseViewFactory
import app.filter.ui.CheckBoxItemBinder
import app.filter.ui.ContextFactoryRef
import app.filter.ui.DateFieldsBinder
import app.filter.ui.DateSetCallback
import app.filter.ui.FilterFabBinder
import app.filter.ui.HeaderTextBinder
import app.filter.ui.HeaderViewConstructorRef
import app.filter.ui.LastXDaysBinder
import app.filter.ui.LastXDaysConstructorRef
import app.filter.ui.MoleculeStateAction
import app.filter.ui.LastXDaysStateAction
import app.filter.ui.SectionHeaderStateAction
import app.filter.ui.PatchStateAction
import app.filter.ui.ViewModelConstructorRef
import app.ui.input.CheckboxLabel
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.molecule.MoleculeAdapterFactory
import navbar.NavBarHolder
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.subscribers.UiEventDispatcher as ListByItemRenderWithLifecycle
import app.dispatch.MultiListener as ListApplyProvider
import sectionheader.SectionHeaderView
import v4.SingleActionView

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment<FilterViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Used only to switch back for view lookups, adapter wiring and observer registration at the
     * end of onViewCreated.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * Context on which onViewCreated launches its coroutine to build the binders and footer before
     * switching to mainDispatcher.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Read from arguments on first access and then cached by lazy. When the arguments or the key
     * are missing it falls back to "filterGroupsListener".
     */
    val requestKey: String by lazy {
        arguments?.getString("requestKey") ?: "filterGroupsListener"
    }

    /**
     * Set only inside the main-dispatcher block of onViewCreated and cleared in onDestroyView, so
     * it is null before the view is ready and after it is gone.
     */
    private var recyclerView: RecyclerView? = null
    @JvmField var footerContainer: FrameLayout? = null
    /**
     * getOrCreate builds its NavBarView from the view's context on demand. getSettings returns
     * this holder, and onDestroyView destroys it together with the view.
     */
    @JvmField val adapterHolder = NavBarContainer(::NavBarView)
    /**
     * Replaced with a new BindingAdapter, filled from adapterBuilder, each time onViewCreated
     * finishes.
     */
    @JvmField var adapter: BindingAdapter? = null

    override fun getVersion(): Int = R.id.contentContainer

    override fun onFirstCreate(created: Boolean) {
        // Runs before any requireViewModel call below, so the view model is set up before it is
        // read.
        initViewModel(FilterViewModel::class.java)

        with(requireViewModel()) {
            // as? yields null when the argument is missing or is not a List. In that case
            // filterGroupState is set to null. The element type is not checked at runtime because
            // of generic erasure.
            val results = arguments?.get("filterGroups") as? List<FilterGroup>
            filterGroupState.value = results?.map {
                // Each group is copied, and every BooleanFilter and CalendarFilter of the original
                // is added to the copy as a new instance. Each new instance carries the same key,
                // name, default and current value. Filters of any other type are not re-added.
                it.copy().apply {
                    it.filters.forEach { filter ->
                        when (filter) {
                            is Filter.BooleanFilter -> addFilter(
                                Filter.BooleanFilter(
                                    filter.key,
                                    filter.displayName,
                                    filter.defaultValue
                                ).also { booleanFilter ->
                                    booleanFilter.value = filter.value
                                }
                            )

                            is Filter.CalendarFilter -> addFilter(
                                Filter.CalendarFilter(
                                    filter.key,
                                    filter.displayName,
                                    filter.defaultValue as Calendar?
                                ).also { dateFilter ->
                                    dateFilter.value = filter.value
                                }
                            )

                            else -> {}
                        }
                    }
                }
            }
            // Null when no group carries the date title string; both date texts below are then
            // null as well.
            val filterGroups = findFilterGroup(R.string.transaction_filter_date_title)
            // The flags are computed before this copy is assigned, so today7Date and today30Date
            // are read from the previous state.
            state = state.copy(
                filterGroupIndex = filterGroups,
                startDateText = filterGroups?.let {
                    formatDate(it, R.string.transaction_filter_date_start)
                },
                endDateText = filterGroups?.let {
                    formatDate(it, R.string.transaction_filter_date_end)
                },
                startDateValid = isDateRangeOrdered(),
                shortcutAvailable = isDateRangeValid(state.today7Date),
                monthlyShortcutAvailable = isDateRangeValid(state.today30Date)
            )
        }
    }

    override fun getSettings(): NavBarHolder<NavBarView> = adapterHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the shared recycler-with-footer layout without attaching it, because the
        // fragment manager adds the returned view. The nav bar helper wraps that layout and
        // returns the root view.
        return NavBarHost.NavBarHostHelper.inflateNavBar(this,
            inflater.inflate(
                R.layout.shared_res_recyclerview_with_footer,
                container,
                false
            ),
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Both references are nulled before super.onDestroyView so the fragment keeps no views
        // after they are gone.
        recyclerView = null
        footerContainer = null
        getSettings().destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so returning to the screen sets the referrer
        // again.
        requireViewModel().setScreenReferrer()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            val context = view.context

            val adapterBuilder = AdapterBuilder()

            // If filterGroups holds no value, no rows are added, but the footer and observers are
            // still set up.
            requireViewModel().filterGroups.value?.forEach { filterGroup ->
                val groupTitle = getString(filterGroup.displayName)
                adapterBuilder.addBinder(
                    MoleculeAdapterFactory<Any, SectionHeaderView>(
                        HeaderViewConstructorRef.INSTANCE,
                        SectionHeaderView::class.java.hashCode()
                    ).createAdapter(null).apply {
                        bindCallback = SectionHeaderStateAction(HeaderTextBinder(groupTitle))
                    }
                )

                // Check if filterGroup has CalendarFilter
                val hasCalendarFilter = filterGroup.filters.any { it is Filter.CalendarFilter }

                // A group with a CalendarFilter gets one date range row and one quick selection
                // row, and its BooleanFilters get no rows. For example, a calendar group with two
                // boolean filters yields three rows: header, date range and quick selection. A
                // group with only two boolean filters also yields three rows: a header and two
                // checkboxes.
                if (hasCalendarFilter) {
                    adapterBuilder.addBinder(
                        MoleculeAdapterFactory<Any, DateRangeView>(
                            ContextFactoryRef.INSTANCE,
                            DateRangeView::class.java.hashCode()
                        ).createAdapter(null).apply {
                            bindCallback = MoleculeStateAction(DateFieldsBinder(this@FilterFragment))
                        }
                    )

                    adapterBuilder.addBinder(
                        MoleculeAdapterFactory<Any, QuickDateSelectionBlock>(
                            LastXDaysConstructorRef.INSTANCE,
                            QuickDateSelectionBlock::class.java.hashCode()
                        ).createAdapter(null).apply {
                            bindCallback = LastXDaysStateAction(
                                LastXDaysBinder(this@FilterFragment, filterGroup)
                            )
                        }
                    )
                } else {
                    // Handle the case where filterGroup does not have CalendarFilter
                    filterGroup.filters.forEach {
                        // Only BooleanFilter produces a row here. Each checkbox binder gets both
                        // the filter and its group.
                        when (it) {
                            is Filter.BooleanFilter ->
                                adapterBuilder.addBinder(
                                    MoleculeAdapterFactory<Any, CheckboxLabel>(
                                        BaseViewFactory.INSTANCE,
                                        CheckboxLabel::class.java.hashCode()
                                    ).createAdapter(null).apply {
                                        bindCallback = PatchStateAction(
                                            CheckBoxItemBinder(this@FilterFragment, it, filterGroup)
                                        )
                                    }
                                )
                            else -> {}
                        }
                    }
                }
            }

            // The apply footer is built in the background coroutine with the other binders and is
            // only attached to footerContainer after the switch to mainDispatcher.
            val footerView = SingleActionView(context, ViewModelConstructorRef.INSTANCE).also {
                it.updateState(ApplyButtonBinder(this@FilterFragment))
            }.view

            // Every view lookup and change below happens on mainDispatcher, after all binders have
            // been collected.
            withContext(mainDispatcher) {
                recyclerView = view.findViewById(R.id.recyclerView)
                footerContainer = view.findViewById(R.id.footer)
                footerContainer?.addView(footerView)
                adapterHolder.getOrCreate(context).updateState(FilterFabBinder(this@FilterFragment))
                // The adapter receives every binder at once, so the list is shown complete rather
                // than growing row by row.
                adapter = BindingAdapter().also { listAdapter ->
                    listAdapter.submit(adapterBuilder)
                }
                recyclerView?.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    adapter = this@FilterFragment.adapter
                }

                with(requireViewModel()) {
                    // Observers are registered only after the adapter is attached, and they are
                    // bound to viewLifecycleOwner so they stop with the view.
                    filterGroups.observe(viewLifecycleOwner, ListByItemRenderWithLifecycle(this@FilterFragment, 23))
                    startDateEnabled.observe(viewLifecycleOwner, ListApplyDispatcher(this@FilterFragment, 16))
                    endDateEnabled.observe(viewLifecycleOwner, ListApplyProvider(this@FilterFragment, 26))
                }
            }
        }
    }

    companion object {
        /** The DelegatingCallback-style kind the Java observers read; unused otherwise. */
        const val defaultIndex = 0

        @JvmStatic
        fun showDatePicker(fragment: FilterFragment, onDateSet: (Calendar) -> Unit) {
            // The picker opens on the current date from the device's default calendar.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val initDateListener = DateSetCallback(onDateSet, fragment)

            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so the
            // month is passed unchanged. The chosen date reaches onDateSet through
            // DateSetCallback.
            DatePickerDialog(
                fragment.requireContext(),
                initDateListener,
                year,
                month,
                day
            ).show()
        }
    }
}
