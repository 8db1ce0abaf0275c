/*
 * Shows business types as a vertical list inside a nav bar container, grouped by category with
 * divider markers between groups. The view model is set up through initViewModel in onFirstCreate
 * and asked to load the types in onCreate. onViewCreated builds the nav bar component, attaches an
 * adapter to the RecyclerView and observes the view model's state. Each state is sorted, grouped
 * and flattened into the adapter's items. The view references are cleared in onDestroyView.
 */
package com.rensavan.smartsari.feature.account.presentation.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import register.BusinessTypeBinder
import business.type.BusinessTypeAdapter
import com.rensavan.smartsari.R
import kotlinx.coroutines.launch
import navbar.NavBarHolder
import register.loadBusinessTypes

class BusinessTypeFragment :

    Hilt_BusinessTypeFragment<BusinessTypeViewModel>(0),
    NavBarHost<NavBarView> {

    /**
     * Built lazily through getOrCreate in onViewCreated and destroyed in onDestroyView, so it
     * follows the view's lifecycle, not the fragment's.
     */
    private val settings: NavBarHolder<NavBarView> =

        NavBarContainer(::NavBarView)

    override fun getSettings(): NavBarHolder<NavBarView> = settings

    override fun getVersion() =

        R.id.contentContainer

    private var recyclerView: RecyclerView? = null

    private var adapter: BusinessTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The load runs on the view model's own scope and dispatcher, so it is not cancelled when
        // this fragment's view is destroyed.
        with(requireViewModel() as BusinessTypeViewModel) {
            viewModelScope.launch(dispatcher) {
                loadBusinessTypes()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is built in code with no layout resource and fills its parent. It is kept in a
        // field so onViewCreated can attach the adapter, and inflateNavBar wraps it.
        val view = RecyclerView(requireContext(), null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        recyclerView = view
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both fields are cleared so the fragment holds no views or adapter between onDestroyView
        // and the next onCreateView.
        adapter = null
        recyclerView = null
        settings.destroy()
    }

    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(BusinessTypeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is only created after buildComponent returns. If context is null here,
        // adapter stays null and showBusinessTypes does nothing.
        lifecycleScope.launch {
            settings.getOrCreate(view.context).buildComponent(BusinessTypeBinder(this@BusinessTypeFragment))
            context?.let {
                adapter = BusinessTypeAdapter(it, this@BusinessTypeFragment)
                recyclerView?.run {
                    layoutManager = LinearLayoutManager(it,
                        LinearLayoutManager.VERTICAL, false)
                    adapter = this@BusinessTypeFragment.adapter
                }
            }

            with(requireViewModel() as BusinessTypeViewModel) {
                stateLiveData.observe(viewLifecycleOwner, Observer(::showBusinessTypes))
                // Renders the state the view model already holds, without waiting for the
                // observer.
                showBusinessTypes(stateLiveData.value)
            }
        }
    }

    fun showBusinessTypes(viewState: BusinessTypeViewModel.ViewState?) {
        // A null or empty state returns early, so the adapter keeps its previous items and loading
        // flag.
        if (viewState == null || viewState.businessTypes.isNullOrEmpty()) {
            return
        }
        adapter?.run {
            val list = mutableListOf<Any>()
                    // Example: sorted types a1 and a2 in category A and b1 in B give groups [a1,
                    // a2] and [b1], flattened to a1, a2, Unit, b1. No divider follows the last
                    // group.
                    val groups = viewState.businessTypes
                        .sortedWith(BusinessTypeAdapter.TYPE_ORDER)
                        .groupBy { it.category }.values
                    groups.forEachIndexed { index, businesses ->
                            list.addAll(businesses)
                            if (index < groups.size - 1) {
                                // Unit marks a divider between two category groups
                                list.add(Unit)
                            }
                        }
            items = list
            loading = false
            // The whole item list is replaced, so the full list is redrawn rather than changed
            // item by item.
            notifyDataSetChanged()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
