package com.rensavan.smartsari.lib.mvvm.section

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment
import kotlinx.coroutines.launch
import app.ui.section.SectionFragmentFactory
import validation.FormValidator

abstract class BaseFragmentWithSection<T : ViewModel>(layoutId: Int) :
    BaseFragment<T>(layoutId),
    FormValidator {

    open var sections: List<SectionFragmentFactory<*, *>> = emptyList()
    /**
     * isolateViewTypes is true, so each section adapter's view types stay separate and two
     * sections may use the same view type number without clashing.
     */
    open val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS).build()
    var adapter: ConcatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onDestroy() {
        adapter = null
        sections = emptyList()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed before it
        // starts.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter = ConcatAdapter(config, sections.map {
                it.bind(this@BaseFragmentWithSection) as RecyclerView.Adapter<RecyclerView.ViewHolder>
            })
            if (!shouldSetAdapter()) {
                getRecyclerView()?.let {
                    it.adapter = adapter
                    onAdapterAttached(it)
                }
            }
            // Sections are checked only after the adapter is built and, unless the subclass opted
            // out, attached.
            sections.forEach {
                it.checkFragment(this@BaseFragmentWithSection)
            }
        }
    }

    // Called from onCreate: subclasses build their sections here.
    override fun initialize() = setupSections()

    open fun setupSections() = bindSections()

    open fun getRecyclerView(): RecyclerView? = requireRecyclerView()

    // When true, the subclass attaches the adapter to its RecyclerView itself.
    open fun shouldSetAdapter(): Boolean {
        return false
    }

    open fun onAdapterAttached(recyclerView: RecyclerView) = requireAdapter(recyclerView)

    // The same three hooks under the names some screens override (the bills form): building the
    // sections, the list they go in, and the list once the adapter is ready.
    open fun bindSections() {}

    open fun requireRecyclerView(): RecyclerView? = null

    open fun requireAdapter(recyclerView: RecyclerView) {}

}
